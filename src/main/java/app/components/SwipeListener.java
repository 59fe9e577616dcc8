/*
 * Callbacks over a swipe's life: start (which may refuse), scroll deltas, fling with magnitude,
 * end and reset.
 */
package app.components;

public interface SwipeListener {
    void onReset();
    void onSwipeEnd(float x, float y);
    void onSwipeFling(float x, float y, SwipeDirection direction, int magnitude);
    void onSwipeScroll(float x, float y, SwipeDirection direction);
    boolean onSwipeStart(float x, float y, SwipeDirection direction);
}
