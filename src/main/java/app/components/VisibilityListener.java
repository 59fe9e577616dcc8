package app.components;

/**
 * A prompt card that its host shows and hides.
 */
public interface VisibilityListener {
    void show();

    void hideAll();
}
