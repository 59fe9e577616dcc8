package app.components;

/**
 * Told how far the photo moved vertically.
 */
public interface ScrollOffsetListener {
    void onScrollOffsetChanged(int offset);
}
