package app.components;

import java.io.File;

/**
 * Hears a video recording: started, finished with its file, or failed.
 */
public interface VideoCallback {
  void onError(Exception error);

  default void onRecordingStarted() {
  }

  default void onRecordingFinished(File file) {
  }
}
