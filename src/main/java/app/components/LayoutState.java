package app.components;

/**
 * The layout side of a shape style.
 */
public interface LayoutState {
    int getElevationMode();

    float getScale();

    void setScale(float scale);
}
