package app.components;

/**
 * Runs once the selfie overlay has swapped to the next direction: refreshes its labels and runs
 * what follows the change.
 */
public final class DirectionChangeCallback implements Runnable {
    public final DefaultSelfieCaptureOverlayFragment fragment;
    public final Runnable runnable;

    public DirectionChangeCallback(DefaultSelfieCaptureOverlayFragment fragment, Runnable runnable) {
        this.fragment = fragment;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        DefaultSelfieCaptureOverlayFragment.updateLabels(this.fragment, this.fragment.position, this.fragment.lastState);
        this.runnable.run();
    }
}
