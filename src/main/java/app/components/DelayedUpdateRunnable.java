package app.components;

/**
 * Refreshes the selfie overlay's labels for its current direction and state.
 */
public final class DelayedUpdateRunnable implements Runnable {
    public final DefaultSelfieCaptureOverlayFragment fragment;

    public DelayedUpdateRunnable(DefaultSelfieCaptureOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.titleView != null) {
            DefaultSelfieCaptureOverlayFragment.updateLabels(this.fragment, this.fragment.position, this.fragment.lastState);
        }
    }
}
