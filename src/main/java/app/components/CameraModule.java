package app.components;

/**
 * A part of a camera session that hears its lifecycle.
 */
public interface CameraModule {
  default void onSessionCreated(CameraSession session) {
  }

  default void onSessionResumed(CameraSession session) {
  }

  default void onSessionPaused(CameraSession session) {
  }

  default void onSessionDestroyed(CameraSession session) {
  }
}
