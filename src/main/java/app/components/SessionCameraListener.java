/*
 * Receives camera controller callbacks for a CameraSession and relays them to the session's event
 * listeners on the main thread, calling them directly when already there or posting a task
 * otherwise. On initialization it first records the view's current width and height as the preview
 * size, then notifies listeners, then installs the session's state listener on the controller.
 */
package app.components;

import java.util.List;

public final class SessionCameraListener implements CameraSessionListener {
  public final CameraSession session;

  public SessionCameraListener(CameraSession session) {
    this.session = session;
  }

  @Override
  public void onCameraError(final Exception error) {
    List<CameraEventListener> listeners = this.session.listeners.items;
    if (ThreadUtils.isMainThread()) {
      for (int j = 0; j < listeners.size(); j++) {
        listeners.get(j).onError(error);
      }
    } else {
      ThreadUtils.runOnMainThread(new CameraErrorNotifyTask(listeners, error));
    }
  }

  @Override
  public void onCameraInitialized(final CameraInitResult result) {
    // A missing view here throws rather than being reported through onError.
    CameraView tmp = this.session.cameraView;
    if (tmp == null) {
      throw new RuntimeException("mCameraView is null when camera onInitialised() callback gets called");
    }
    this.session.previewSize = new Size(tmp.getWidth(), tmp.getHeight());
    List<CameraEventListener> listeners = this.session.listeners.items;
    if (ThreadUtils.isMainThread()) {
      for (int i = 0; i < listeners.size(); i++) {
        listeners.get(i).onInitialized();
      }
    } else {
      ThreadUtils.runOnMainThread(new InitNotifyTask(listeners));
    }

    CameraController controller = this.session.cameraController;
    if (controller != null) {
      controller.setStateListener(this.session.cameraStateListener);
    }
  }
}
