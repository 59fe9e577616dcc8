package app.components;

/**
 * Options a camera view records video with.
 */
public final class CameraOptions {
  public final int videoBitrate;

  public CameraOptions(int videoBitrate) {
    this.videoBitrate = videoBitrate;
  }
}
