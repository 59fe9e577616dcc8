package app.components;

/**
 * Gets the camera's preview frames.
 */
public interface PreviewFrameListener {
  void onFrame(PreviewFrame frame);
}
