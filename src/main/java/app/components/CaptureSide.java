package app.components;

/**
 * The side of the document being captured. ID_FRONT_SIDE_FLASH is the extra front capture with
 * the flash that CameraMode.FRONT_FLASH adds after the plain front side.
 */
public enum CaptureSide {
    ID_FRONT_SIDE,
    ID_FRONT_SIDE_FLASH
}
