package app.components;

/**
 * How a camera view is set up: its preview and resolution levels, the size selector and the
 * defaults it starts from.
 */
public final class CameraConfig {
  public final Integer previewLevel;
  public final Integer resolutionLevel;
  public final SizeSelector sizeSelector;
  public final ConfigDefaults defaults;
  public final boolean mirrored;

  public CameraConfig(Integer previewLevel, Integer resolutionLevel, SizeSelector sizeSelector, ConfigDefaults defaults, boolean mirrored) {
    this.previewLevel = previewLevel;
    this.resolutionLevel = resolutionLevel;
    this.sizeSelector = sizeSelector;
    this.defaults = defaults;
    this.mirrored = mirrored;
  }
}
