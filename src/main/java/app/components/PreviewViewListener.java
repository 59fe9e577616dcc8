package app.components;

/**
 * Hears a camera session get its camera view.
 */
public interface PreviewViewListener {
  void onPreviewViewUpdated(CameraView cameraView);
}
