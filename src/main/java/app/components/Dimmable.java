package app.components;

/**
 * The opacity of a shape style.
 */
public interface Dimmable {
    float getOpacity();

    void setOpacity(float opacity);
}
