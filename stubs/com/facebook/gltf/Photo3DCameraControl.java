// Stand-in for the maker's native glTF renderer library (com.facebook.gltf), which no registry serves.
package com.facebook.gltf;

/**
 * The 3D photo camera: like the orbit camera, with the photo's horizontal and vertical fields of
 * view.
 */
public final class Photo3DCameraControl extends OrbitCamera {
    public float hFov;
    public float vFov;

    public void setHVFov(float hFov, float vFov) {
        this.hFov = hFov;
        this.vFov = vFov;
    }
}
