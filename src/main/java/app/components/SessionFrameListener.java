package app.components;

/**
 * Passes a camera session's preview frames to its lifecycle listener.
 */
public final class SessionFrameListener implements PreviewFrameListener {
  public final CameraSession session;

  public SessionFrameListener(CameraSession session) {
    this.session = session;
  }

  @Override
  public void onFrame(PreviewFrame frame) {
    LifecycleListener listener = this.session.lifecycleListener;
    if (listener != null) {
      listener.onPreviewFrame(frame);
    }
  }
}
