package app.components;

/**
 * The host of a CameraFragment (its listenerRef): hears the camera open, with what it was opened
 * with, or fail (null).
 */
public interface CameraFragmentListener {
  void onCameraInitialized(CameraInitResult result);
}
