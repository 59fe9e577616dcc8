package app.components;

/**
 * Ends a session's pending photo request and hands its result to the caller's handler on the main
 * thread.
 */
public final class PhotoCaptureCallback implements PhotoResultHandler {
  public final CameraSession session;
  public final PhotoCallback callback;

  public PhotoCaptureCallback(CameraSession session, PhotoCallback callback) {
    this.session = session;
    this.callback = callback;
  }

  @Override
  public void onPhotoTaken(final byte[] jpeg) {
    CameraSession.clearPendingPhoto(this.session);
    ThreadUtils.runOnMainThread(() -> this.callback.onPhotoTaken(jpeg));
  }

  @Override
  public void onError(Exception error) {
    CameraSession.clearPendingPhoto(this.session);
    CallbackHelper.notifyError(this.callback, error);
  }

  @Override
  public void cancel() {
    this.callback.cancel();
  }
}
