/*
 * Lets a touch handler ask, at a given point, whether a swipe may start or interaction is under
 * way.
 */
package app.components;

public interface SwipeInterceptor {
    boolean canSwipe(float x, float y);
    boolean isInteractive(float x, float y);
}
