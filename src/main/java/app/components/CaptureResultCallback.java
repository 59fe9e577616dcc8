package app.components;

/**
 * Gets the photo CameraFragment.capturePhoto took (JPEG bytes), or why it failed.
 */
public interface CaptureResultCallback {
  void onCaptureResult(byte[] jpeg);

  void onCaptureError(Exception error);
}
