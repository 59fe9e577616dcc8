package app.components;

import java.util.List;

/**
 * Tells camera event listeners, on the main thread, that the camera is ready.
 */
public final class InitNotifyTask implements Runnable {
  public final List<CameraEventListener> listeners;

  public InitNotifyTask(List<CameraEventListener> listeners) {
    this.listeners = listeners;
  }

  @Override
  public void run() {
    for (CameraEventListener listener : this.listeners) {
      listener.onInitialized();
    }
  }
}
