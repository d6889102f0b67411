/*
 * Logs that the review flow finished without inspecting the task's result, so success and failure
 * print the same line. One shared INSTANCE is created when the class loads.
 */
package app.telvano.dorlavia.myrepo;

public final class InAppReviewCompleteListener<ResultT> implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> it) {

        timber.log.Timber.d("In App Rating complete: requestReviewFlow", new Object[0]);
    }

    public static final InAppReviewCompleteListener INSTANCE;

    public InAppReviewCompleteListener() {
    }

    static {
        InAppReviewCompleteListener listener = new InAppReviewCompleteListener();
        INSTANCE = listener;
    }
}
