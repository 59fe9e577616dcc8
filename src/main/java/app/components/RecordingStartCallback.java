package app.components;

/**
 * Tells a session's video callback that its recording started; a failed start ends the recording
 * state.
 */
public final class RecordingStartCallback implements VideoCallback {
  public final CameraSession session;

  public RecordingStartCallback(CameraSession session) {
    this.session = session;
  }

  @Override
  public void onRecordingStarted() {
    VideoCallback callback = this.session.videoCallback;
    if (callback != null) {
      callback.onRecordingStarted();
    }
  }

  @Override
  public void onError(Exception error) {
    VideoCallback callback;
    synchronized (this.session.videoLock) {
      this.session.recording = false;
      callback = this.session.videoCallback;
      this.session.videoCallback = null;
    }
    if (callback != null) {
      callback.onError(error);
    }
  }
}
