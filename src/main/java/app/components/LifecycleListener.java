package app.components;

/**
 * Hears a camera session while it runs: the preview frames it gets.
 */
public interface LifecycleListener {
  void onPreviewFrame(PreviewFrame frame);
}
