package app.components;

/**
 * The module every camera session has; it keeps the session's defaults.
 */
public final class DefaultCameraModule implements CameraModule {
}
