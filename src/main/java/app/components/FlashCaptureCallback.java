/*
 * Handles a camera task result for the capture presenter and always returns null. A false result
 * calls retryCapture. A true result with a live view does one of two things. In FRONT_FLASH mode
 * on the front side, it switches the side to its flash variant and shows the flash prompt.
 * Otherwise it shows the presenter's current side.
 */
package app.components;

public final class FlashCaptureCallback implements TaskCallback {
    public final CapturePresenter mPresenter;

    public FlashCaptureCallback(final CapturePresenter presenter) {
        this.mPresenter = presenter;
    }

    public final Object onCameraTaskResult(final CameraTask cameraTask) {
        if ((Boolean) cameraTask.getResult()) {
            final CaptureView captureView = (CaptureView) this.mPresenter.mView.get();
            if (captureView != null) {
                if (this.mPresenter.mCaptureConfig.getCameraMode() == CameraMode.FRONT_FLASH) {
                    final CapturePresenter presenter = this.mPresenter;
                    // Only ID_FRONT_SIDE is switched. Once the side is ID_FRONT_SIDE_FLASH, a
                    // later success shows that side instead of prompting again.
                    if (presenter.mSide == CaptureSide.ID_FRONT_SIDE) {
                        presenter.mSide = CaptureSide.ID_FRONT_SIDE_FLASH;
                        captureView.showFlashPrompt();
                        return null;
                    }
                }
                captureView.showSide(this.mPresenter.mSide);
            }
        }
        else {
            this.mPresenter.retryCapture();
        }
        return null;
    }
}
