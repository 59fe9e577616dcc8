package app.components;

import com.facebook.android.maps.model.CameraPosition;

/** Interface for listening to the camera position in the map when it has changed. */
public interface CameraChangeListener2 {
  /**
   * Receives the new camera position after each change.
   */
  void onCameraChanged(CameraPosition position);
}
