package app.components;

/**
 * Restarts a camera view's preview after a photo (the camera stops it to take one), then hands
 * the result on.
 */
public final class PhotoTakeCallback implements PhotoResultHandler {
  public final CameraView cameraView;
  public final PhotoResultHandler next;

  public PhotoTakeCallback(CameraView cameraView, PhotoResultHandler next) {
    this.cameraView = cameraView;
    this.next = next;
  }

  @Override
  public void onPhotoTaken(byte[] jpeg) {
    this.cameraView.controller.resumePreview();
    this.next.onPhotoTaken(jpeg);
  }

  @Override
  public void onError(Exception error) {
    this.next.onError(error);
  }

  @Override
  public void cancel() {
    this.next.cancel();
  }
}
