package app.components;

/**
 * A caller's handler of a photo requested from LiteCameraFragment.takePhoto.
 */
public interface PhotoCallback extends PhotoResultHandler {
}
