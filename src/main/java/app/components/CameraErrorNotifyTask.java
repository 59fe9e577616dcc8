package app.components;

import java.util.List;

/**
 * Tells camera event listeners, on the main thread, of a camera error.
 */
public final class CameraErrorNotifyTask implements Runnable {
  public final List<CameraEventListener> listeners;
  public final Exception error;

  public CameraErrorNotifyTask(List<CameraEventListener> listeners, Exception error) {
    this.listeners = listeners;
    this.error = error;
  }

  @Override
  public void run() {
    for (CameraEventListener listener : this.listeners) {
      listener.onError(this.error);
    }
  }
}
