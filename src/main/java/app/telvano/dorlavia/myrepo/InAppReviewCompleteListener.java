package app.telvano.dorlavia.myrepo;

/**
 * Only logs that the review flow finished. The task's outcome is never read.
 */
public final class InAppReviewCompleteListener<ResultT> implements m.b.a.c.a.g.a<Void> {
    @Override
    public final void a(m.b.a.c.a.g.r_2<Void> it) {

        r.a.a.d.c("In App Rating complete: requestReviewFlow", new Object[0]);
    }

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final InAppReviewCompleteListener INSTANCE;

    public InAppReviewCompleteListener() {
    }

    static {
        InAppReviewCompleteListener listener = new InAppReviewCompleteListener();
        INSTANCE = listener;
    }
}
