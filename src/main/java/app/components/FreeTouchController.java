package app.components;

/**
 * Drags on both axes at once and flings with the measured velocity.
 */
public final class FreeTouchController extends AbstractTouchController {
    public FreeTouchController(TouchTarget target, GestureState gestureState, boolean dragEnabled) {
        super(gestureState, target, dragEnabled);
    }
}
