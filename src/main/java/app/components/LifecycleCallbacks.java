package app.components;

/**
 * Hears the end of a touch that never became a drag or a pinch: a tap.
 */
public interface LifecycleCallbacks {
    /** Returns whether the tap was used. */
    boolean onTap(float x, float y);
}
