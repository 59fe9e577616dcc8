/*
 * Camera modes for a capture; IdCaptureProviders defaults to FRONT_ONLY.
 */
package app.components;

public enum CameraMode {
    FRONT_ONLY,
    FRONT_AND_BACK,
    FRONT_FLASH
}
