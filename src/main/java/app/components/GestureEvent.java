package app.components;

/**
 * A gesture on the player of the owner named: type is the gesture (1 rewind, 2 fast forward,
 * 3 brightness, 4 volume, as GestureTypeSwitchMap reads it).
 */
public final class GestureEvent extends PluginEvent {
    public final String ownerId;
    public final Integer type;

    public GestureEvent(String ownerId, Integer type) {
        this.ownerId = ownerId;
        this.type = type;
    }
}
