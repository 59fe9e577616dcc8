package app.components;

import java.util.List;

/**
 * Passes a camera's state changes to the session's event listeners as "camera_state" events.
 */
public final class SessionStateDispatcher implements SessionStateListener {
  public final CameraSession session;

  public SessionStateDispatcher(CameraSession session) {
    this.session = session;
  }

  @Override
  public void onStateChanged(String state) {
    for (CameraEventListener listener : (List<CameraEventListener>) this.session.listeners.items) {
      listener.onEvent("camera_state", state);
    }
  }
}
