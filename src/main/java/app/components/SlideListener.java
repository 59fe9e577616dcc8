package app.components;

/**
 * Told how far a sliding view is out, from 0 (hidden) to 1.
 */
public interface SlideListener {
    void onSlide(float position);
}
