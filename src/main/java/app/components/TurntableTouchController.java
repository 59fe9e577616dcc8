package app.components;

/**
 * Drags along the dominant axis only, less a dead zone, and never flings: a turntable turns under
 * the finger and stops when it lifts.
 */
public final class TurntableTouchController extends AbstractTouchController {
    public static final float HORIZONTAL_DEAD_ZONE = 2.0f;
    public static final float VERTICAL_DEAD_ZONE = 2.0f;
    /** A move counts as vertical only when it is this many times longer than it is wide. */
    public static final float VERTICAL_AXIS_RATIO = 2.0f;

    public TurntableTouchController(TouchTarget target, GestureState gestureState, boolean dragEnabled) {
        super(gestureState, target, dragEnabled);
    }
}
