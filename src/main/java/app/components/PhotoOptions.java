package app.components;

/**
 * How a photo is taken: JPEG quality (0 to 100), with the shutter sound, with the flash.
 */
public final class PhotoOptions {
  public int quality = 90;
  public boolean shutter;
  public boolean flashEnabled;
}
