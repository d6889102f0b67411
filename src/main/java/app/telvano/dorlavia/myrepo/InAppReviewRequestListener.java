package app.telvano.dorlavia.myrepo;

import android.app.Activity;

import app.telvano.dorlavia.screens.myrepo.MyRepoFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.concurrent.Executor;

/**
 * Handles the review-info request. On success it launches the review flow; on failure it only
 * logs.
 */
public final class InAppReviewRequestListener<ResultT> implements OnCompleteListener<ReviewInfo> {

    @Override
    public final void onComplete(Task<ReviewInfo> request) {

        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            ReviewManager manager = this.reviewManager;
            Activity activity = fragment.requireActivity();
            // Starts the review flow through Play Core's dialog activity.
            // The confirmation intent comes from the review info returned by the successful
            // request.
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);

            Executor executor = TaskExecutors.MAIN_THREAD;
            // Attaches the completion logger to the flow's task, run on the given executor.
            flow.addOnCompleteListener(executor, InAppReviewCompleteListener.INSTANCE);
        } else {
            // A failed request shows no UI to the user.
            timber.log.Timber.d("In App Rating failure: requestReviewFlow", new Object[0]);
        }
    }

    public final ReviewManager reviewManager;
    public final MyRepoFragment fragment;

    public InAppReviewRequestListener(MyRepoFragment fragment, ReviewManager reviewManager) {

        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }
}
