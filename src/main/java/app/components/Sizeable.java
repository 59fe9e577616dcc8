package app.components;

/**
 * The size limits of a shape style.
 */
public interface Sizeable {
    int getMaxWidth();

    void setMaxWidth(int maxWidth);

    int getMinHeight();

    void setMinHeight(int minHeight);
}
