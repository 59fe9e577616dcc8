// Stand-in for the maker's native glTF renderer library (com.facebook.gltf), which no registry serves.
package com.facebook.gltf;

/**
 * A native render session: it keeps the scene file given and the camera set each frame, answers
 * the scene's bounding box, fields of view and starting camera distance, and counts the frames it
 * is asked to render. Nothing is drawn.
 */
public final class GltfRenderSession {
    public final boolean useGpu;
    public String scenePath;
    public String texturePath;
    public float[] cameraPosition = new float[6];
    public float fieldOfView;
    public float near;
    public float far;
    public int frames;
    public int lastWidth;
    public int lastHeight;
    public boolean released;

    public GltfRenderSession(boolean useGpu) {
        this.useGpu = useGpu;
    }

    public void loadScene(String scenePath, String texturePath) {
        this.scenePath = scenePath;
        this.texturePath = texturePath;
    }

    public float[] getBoundingBox() {
        return new float[] {-1f, -1f, -1f, 1f, 1f, 1f};
    }

    public float getExtrasHFov() {
        return 1.2f;
    }

    public float getExtrasVFov() {
        return 0.9f;
    }

    public float getCameraZ() {
        return 2.5f;
    }

    public void setCameraPosition(float cx, float cy, float cz, float tx, float ty, float tz) {
        cameraPosition = new float[] {cx, cy, cz, tx, ty, tz};
    }

    public void updateFieldOfView(float fov) {
        this.fieldOfView = fov;
    }

    public void setClippingPlanes(float near, float far) {
        this.near = near;
        this.far = far;
    }

    public void render(int width, int height) {
        frames++;
        lastWidth = width;
        lastHeight = height;
    }

    public void release() {
        released = true;
    }
}
