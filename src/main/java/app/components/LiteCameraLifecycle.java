package app.components;

/**
 * Passes the preview frames of a LiteCameraFragment's session to its frame analyzer, if one is set.
 */
public final class LiteCameraLifecycle implements LifecycleListener {
  public final LiteCameraFragment fragment;

  public LiteCameraLifecycle(LiteCameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPreviewFrame(PreviewFrame frame) {
    OrientationAwareAnalyzer analyzer = this.fragment.analysisListener.get();
    if (analyzer != null) {
      analyzer.analyze(frame);
    }
  }
}
