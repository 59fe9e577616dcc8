package app.components;

/**
 * Draws into a GL surface: it is told the surface's size, makes and releases its render session,
 * and draws each frame.
 */
public interface SurfaceRenderer {
    void setViewportSize(int width, int height);

    int getTextureId();

    void createSession();

    void onDrawFrame(float[] viewMatrix, float[] projMatrix, float[] modelMatrix);

    void releaseSession();

    void onZoomDelta(float value);
}
