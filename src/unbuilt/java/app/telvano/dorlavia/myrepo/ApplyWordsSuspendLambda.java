/*
 * Writes one word back to storage when run. g fetches the fragment's dao, upserts the held word
 * and returns g.r_2.a. a builds a fresh instance bound to the same fragment and word and records
 * the incoming value as its scope. f chains a and then g, so one call to f performs one upsert.
 */
package app.telvano.dorlavia.myrepo;

import app.dorlavia.model.WordDao;
import app.dorlavia.model.WordEntity;
import app.dorlavia.model.WordRepositoryDao;
import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

import i.a.c0;

@g.v.j.a.e(c = "app.telvano.dorlavia.screens.myrepo.MyRepoFragment$applyWords$1", f = "MyRepoFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyWordsSuspendLambda extends g.v.j.a.h implements g.x.b.p_2<c0, g.v.d<? super g.r_2>, Object> {

    public c0 scope;

    @Override
    public final Object g(Object result) {
        m.b.a.a.c.n.p_2.q4(result);
        WordDao dao = MyRepoFragment.getDao(this.fragment);
        WordEntity entity = this.word;
        ((WordRepositoryDao) dao).upsertWord(entity);
        return g.r_2.a;
    }

    @Override
    public final g.v.d<g.r_2> a(Object value, g.v.d<?> completion) {
        ApplyWordsSuspendLambda lambda = new ApplyWordsSuspendLambda(this.fragment, this.word, completion);
        lambda.scope = (c0) value;
        return (g.v.d<g.r_2>) (g.v.d) lambda;
    }

    @Override
    public final Object f(Object p1, Object continuation) {
        return ((ApplyWordsSuspendLambda) (Object) this.a(p1, (g.v.d) continuation)).g(g.r_2.a);
    }

    public final MyRepoFragment fragment;
    public final WordEntity word;

    public ApplyWordsSuspendLambda(MyRepoFragment fragment, WordEntity word, g.v.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.word = word;
    }
}
