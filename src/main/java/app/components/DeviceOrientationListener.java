package app.components;

/**
 * Keeps the last display rotation a session's camera reported.
 */
public final class DeviceOrientationListener implements OrientationListener {
  public volatile int degrees;

  @Override
  public void onOrientationChanged(int degrees) {
    this.degrees = degrees;
  }
}
