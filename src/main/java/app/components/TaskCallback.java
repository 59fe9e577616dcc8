package app.components;

/**
 * Gets a CameraTask's outcome on the main thread.
 */
public interface TaskCallback {
    Object onCameraTaskResult(CameraTask cameraTask);
}
