package app.telvano.dorlavia.myrepo;

import android.app.Activity;
import android.content.Intent;

import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.concurrent.Executor;

/**
 * Handles the review-info request. On success it launches the review flow; on failure it only
 * logs.
 */
public final class InAppReviewRequestListener<ResultT> implements m.b.a.c.a.g.a<m.b.a.c.a.e.a> {

    @Override
    public final void a(m.b.a.c.a.g.r_2<m.b.a.c.a.e.a> request) {

        if (request.e()) {
            Object result = request.d();
            m.b.a.c.a.e.a reviewInfo = (m.b.a.c.a.e.a) result;
            m.b.a.c.a.e.d manager = this.reviewManager;
            Activity activity = fragment.t0();
            // Starts the review flow through Play Core's dialog activity.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            // The confirmation intent comes from the review info returned by the successful
            // request.
            intent.putExtra("confirmation_intent", ((m.b.a.c.a.e.b) reviewInfo).f);
            m.b.a.c.a.g.n_2 taskSource = new m.b.a.c.a.g.n_2<>();
            intent.putExtra("result_receiver", new m.b.a.c.a.e.c(manager.b, taskSource));
            // The flow starts here. Its result comes back through the receiver into taskSource.
            activity.startActivity(intent);
            m.b.a.c.a.g.r_2 flow = taskSource.a;

            Executor executor = m.b.a.c.a.g.e.a;
            // Attaches the completion logger to the task behind taskSource, run on the given
            // executor.
            flow.b.a(new m.b.a.c.a.g.g_2<>(executor, InAppReviewCompleteListener.INSTANCE));
            flow.c();
        } else {
            // A failed request shows no UI to the user.
            r.a.a.d.c("In App Rating failure: requestReviewFlow", new Object[0]);
        }
    }

    public final m.b.a.c.a.e.d reviewManager;
    public final MyRepoFragment fragment;

    public InAppReviewRequestListener(MyRepoFragment fragment, m.b.a.c.a.e.d reviewManager) {

        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }
}
