package app.components;

import java.io.File;

/**
 * Hands the end of a session's recording to the video callback that was saved when it stopped.
 */
public final class RecordingStopCallback implements VideoCallback {
  public final CameraSession session;
  public final VideoCallback callback;

  public RecordingStopCallback(CameraSession session, VideoCallback callback) {
    this.session = session;
    this.callback = callback;
  }

  @Override
  public void onRecordingFinished(File file) {
    if (this.callback != null) {
      this.callback.onRecordingFinished(file);
    }
  }

  @Override
  public void onError(Exception error) {
    if (this.callback != null) {
      this.callback.onError(error);
    }
  }
}
