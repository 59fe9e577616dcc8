package app.components;

/**
 * After the MCQ page's floating Next button faded out: the form moves to its next page.
 */
public final class NextClickRunnable implements Runnable {
    public final McqNextClickListener listener;

    public NextClickRunnable(McqNextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.host.pageRenderer.goNext();
    }
}
