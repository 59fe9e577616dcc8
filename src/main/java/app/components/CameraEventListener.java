package app.components;

/**
 * Hears a camera session: errors, the camera being ready, and named events.
 */
public interface CameraEventListener {
  void onError(Exception error);

  void onInitialized();

  void onEvent(String event, String message);
}
