package app.components;

/**
 * The side of the document being captured. ID_FRONT_SIDE_FLASH is the extra front capture with
 * the flash that CameraMode.FRONT_FLASH adds after the plain front side; ID_BACK_SIDE follows the
 * front in CameraMode.FRONT_AND_BACK. The order matters: IdCaptureConfigs maps ordinals 0 to 2.
 */
public enum CaptureSide {
    ID_FRONT_SIDE,
    ID_FRONT_SIDE_FLASH,
    ID_BACK_SIDE
}
