package app.components;

/**
 * Builds the options of a photo that CameraFragment.capturePhoto takes.
 */
public final class CaptureRequestBuilder {
  public int quality;
  public boolean shutter;

  public PhotoOptions build() {
    PhotoOptions options = new PhotoOptions();
    options.quality = this.quality;
    options.shutter = this.shutter;
    return options;
  }
}
