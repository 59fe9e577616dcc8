// Stand-in for the maker's native glTF renderer library (com.facebook.gltf), which no registry serves.
package com.facebook.gltf;

/**
 * What the native camera controls share: a camera orbiting the model's bounding box. Pans turn it
 * (yaw, pitch), pinches and scrolls move it nearer or farther, tilts add the device's rotation, and
 * update writes the camera into an orientation. Nothing is drawn.
 */
public abstract class OrbitCamera {
    public float[] boundingBox = new float[6];
    public boolean fullscreen;
    public float yaw;
    public float pitch;
    public float roll;
    public float distance = 3.0f;
    public boolean panning;
    public boolean pinching;

    public void setIsFullscreen(boolean isFullscreen) {
        this.fullscreen = isFullscreen;
    }

    public void setBoundingBox(float[] boundingBox) {
        this.boundingBox = boundingBox.clone();
    }

    public void resetCamera() {
        yaw = 0;
        pitch = 0;
        roll = 0;
        distance = 3.0f;
    }

    public void update(GLTFCameraOrientation cam, double now) {
        double cosPitch = Math.cos(pitch);
        cam.cx = distance * cosPitch * Math.sin(yaw);
        cam.cy = distance * Math.sin(pitch);
        cam.cz = distance * cosPitch * Math.cos(yaw);
        cam.tx = 0;
        cam.ty = 0;
        cam.tz = 0;
    }

    public void tiltUpdate(float velocityX, float velocityY, float velocityZ) {
        yaw += velocityX;
        pitch += velocityY;
        roll += velocityZ;
    }

    public void scrollUpdate(float scaleFactor) {
        if (scaleFactor > 0) {
            distance /= scaleFactor;
        }
    }

    public void panStart() {
        panning = true;
    }

    public void panMove(float dx, float dy) {
        yaw += dx;
        pitch += dy;
    }

    public void panEnd(float velocityX, float velocityY) {
        panning = false;
    }

    public void pinchStart() {
        pinching = true;
    }

    public void pinchMove(float x1, float y1, float x2, float y2, float scaleFactor, float velocityX) {
        scrollUpdate(scaleFactor);
    }

    public void pinchEnd() {
        pinching = false;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }

    public float getPitch() {
        return pitch;
    }
}
