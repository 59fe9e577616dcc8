/*
 * Relays a CameraFragment photo's outcome to a CaptureResultCallback: on success the preview is
 * resumed before the JPEG is passed on; errors pass straight through and cancel does nothing.
 */
package app.components;

/**
 * Hands the photo a CameraFragment took to the capture's callback and restarts the preview.
 */
public final class CapturePhotoResultListener implements PhotoResultHandler {
  public final CameraFragment fragment;
  public final CaptureResultCallback callback;

  public CapturePhotoResultListener(CameraFragment fragment, CaptureResultCallback callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public void onPhotoTaken(byte[] jpeg) {
    CameraView cameraView = this.fragment.cameraView;
    // With no camera view the preview restart is skipped, but the callback still gets the photo.
    if (cameraView != null) {
      cameraView.controller.resumePreview();
    }
    this.callback.onCaptureResult(jpeg);
  }

  @Override
  public void onError(Exception error) {
    this.callback.onCaptureError(error);
  }

  @Override
  public void cancel() {
  }
}
