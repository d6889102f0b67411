/*
 * When a delete is confirmed, hands a nested task to g.a.a.a.t0.m.j1.a.R together with the
 * fragment's scope. That task's g method calls MyRepoFragment.deleteWords with the fragment and
 * the word list this listener was built with. The list reference is kept as given, so its contents
 * at the time g executes are what get passed.
 */
package app.telvano.dorlavia.myrepo;

import android.view.View;

import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

import i.a.c0;

import java.util.List;

public final class DeleteConfirmClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // Deletes the confirmed words in a coroutine on the fragment's scope.
        @g.v.j.a.e(c = "app.telvano.dorlavia.screens.myrepo.MyRepoFragment$onDialogDeleteConfirmed$1$1", f = "MyRepoFragment.kt", l = {}, m = "invokeSuspend")
        final class DeleteWordsLambda extends g.v.j.a.h implements g.x.b.p_2<c0, g.v.d<? super g.r_2>, Object> {
            public c0 coroutineScope;

            @Override
            public final g.v.d<g.r_2> a(Object value, g.v.d<?> completion) {
                // Each call to a yields a new instance whose coroutineScope is set from the passed
                // value; f chains a and then g.
                DeleteWordsLambda lambda = new DeleteWordsLambda(completion);
                lambda.coroutineScope = (c0) value;
                return (g.v.d<g.r_2>) (g.v.d) lambda;
            }

            public DeleteWordsLambda(g.v.d completion) {
                super(2, completion);
            }

            @Override
            public final Object f(Object p1, Object continuation) {
                return ((DeleteWordsLambda) (Object) a(p1, (g.v.d) continuation)).g(g.r_2.a);
            }

            @Override
            public final Object g(Object result) {
                m.b.a.a.c.n.p_2.q4(result);
                MyRepoFragment.deleteWords(fragment, words);
                return g.r_2.a;
            }
        }
        g.a.a.a.t0.m.j1.a.R(this.fragment.scope, null, null, new DeleteWordsLambda(null), 3, null);
    }

    public final MyRepoFragment fragment;

    public final List words;

    public DeleteConfirmClickListener(MyRepoFragment fragment, List words) {

        this.fragment = fragment;
        this.words = words;
    }
}
