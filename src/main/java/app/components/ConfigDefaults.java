package app.components;

/**
 * The default settings a CameraConfig starts from: the camera's own.
 */
public final class ConfigDefaults {
}
