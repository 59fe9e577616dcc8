// Stand-in for the maker's native glTF renderer library (com.facebook.gltf), which no registry serves.
package com.facebook.gltf;

/**
 * The turntable camera: the model turns about its vertical axis as the user pans.
 */
public final class TurntableCameraControl extends OrbitCamera {
    @Override
    public void panMove(float dx, float dy) {
        yaw += dx;
    }
}
