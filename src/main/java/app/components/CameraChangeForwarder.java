package app.components;

import com.facebook.android.maps.model.CameraPosition;

/** Simple class that forwards camera change events to a {@link CameraChangeListener2}. */
public final class CameraChangeForwarder implements OnCameraChangeListener {
  public final CameraChangeListener2 listener;

  public CameraChangeForwarder(final CameraChangeListener2 listener) {
    this.listener = listener;
  }

  @Override
  public final void onCameraChange(final CameraPosition position) {
    // Passes the position through unchanged, adapting one listener interface to the other.
    listener.onCameraChanged(position);
  }
}
