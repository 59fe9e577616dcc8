package app.components;

import java.util.List;

/**
 * Passes a camera controller's named events to the session's event listeners.
 */
public final class ControllerListener {
  public final CameraSession session;

  public ControllerListener(CameraSession session) {
    this.session = session;
  }

  public void onCameraEvent(String event, String message) {
    for (CameraEventListener listener : (List<CameraEventListener>) this.session.listeners.items) {
      listener.onEvent(event, message);
    }
  }
}
