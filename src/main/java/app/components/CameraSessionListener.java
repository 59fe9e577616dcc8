package app.components;

/**
 * Hears a camera view open its camera, or fail to.
 */
public interface CameraSessionListener {
  void onCameraError(Exception error);

  void onCameraInitialized(CameraInitResult result);
}
