package app.components;

/**
 * Gives a camera session the options its videos are recorded with.
 */
public final class VideoQualityModule implements CameraModule {
  public final CameraOptions cameraOptions;

  public VideoQualityModule(int videoBitrate) {
    this.cameraOptions = new CameraOptions(videoBitrate);
  }
}
