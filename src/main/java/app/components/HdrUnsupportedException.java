package app.components;

/**
 * Thrown when HDR is asked of a camera that has no HDR scene mode.
 */
public final class HdrUnsupportedException extends RuntimeException {
  public final CameraFeatures features;

  public HdrUnsupportedException(CameraFeatures features, String message) {
    super(message);
    this.features = features;
  }
}
