package app.components;

/**
 * The device of a placeholder route, which has none.
 */
public final class NoOpCastDeviceWrapper extends LocalDeviceWrapper {
    public NoOpCastDeviceWrapper() {
        super("");
    }
}
