package app.components;

/**
 * Hears the display rotation (degrees) a camera is used in.
 */
public interface OrientationListener {
  void onOrientationChanged(int degrees);
}
