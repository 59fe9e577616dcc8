package app.components;

/**
 * What a drag controller asks of the bubble it moves.
 */
public interface BubbleCallbacks {
    void animateAlpha(float alpha, long durationMs);
}
