package app.components;

/**
 * Applies a CameraFeatures' pending parameter changes to the camera, off the main thread.
 */
public final class ParametersUpdateTask implements Runnable {
  public final CameraFeatures features;

  public ParametersUpdateTask(CameraFeatures features) {
    this.features = features;
  }

  @Override
  public void run() {
    this.features.applyParameters(false);
  }
}
