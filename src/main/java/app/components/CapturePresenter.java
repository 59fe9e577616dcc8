package app.components;

import java.lang.ref.WeakReference;

/**
 * Presenter of the document capture: holds the side being captured and a weak reference to the
 * view that shows it, so a view that is gone is never called.
 */
public final class CapturePresenter {
    public final WeakReference<CaptureView> mView;
    public CaptureSide mSide;

    public CapturePresenter(final CaptureView view, final CaptureSide side) {
        this.mView = new WeakReference<>(view);
        this.mSide = side;
    }

    /**
     * Starts the capture of the current side over: the view shows that side again, as it does
     * when a side's capture begins. Nothing happens once the view is gone.
     */
    public final void retryCapture() {
        final CaptureView captureView = this.mView.get();
        if (captureView != null) {
            captureView.showSide(this.mSide);
        }
    }
}
