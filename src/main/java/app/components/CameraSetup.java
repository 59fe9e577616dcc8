package app.components;

import com.facebook.gltf.GLTFCameraOrientation;

/**
 * The scene's camera: the control that moves it and the orientation it computes each frame.
 */
public final class CameraSetup {
    public final CameraControl control;
    public final GLTFCameraOrientation orientation = new GLTFCameraOrientation();

    public CameraSetup(CameraControl control) {
        this.control = control;
    }
}
