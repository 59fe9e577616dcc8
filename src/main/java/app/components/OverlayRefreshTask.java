package app.components;

/**
 * Refreshes an overlay after its summary was written: runs the given refresh, if any.
 */
public final class OverlayRefreshTask implements Runnable {
    private final Runnable refresh;

    public OverlayRefreshTask(Runnable refresh) {
        this.refresh = refresh;
    }

    @Override
    public void run() {
        if (this.refresh != null) {
            this.refresh.run();
        }
    }
}
