package app.components;

/**
 * The data attached to a marker point, kept as its text. inUse is set once a queued or stored
 * point refers to it.
 */
public final class MarkerExtras {
    public final String data;
    public boolean inUse;

    public MarkerExtras(String data) {
        this.data = data;
    }

    public static MarkerExtras fromString(String data) {
        return new MarkerExtras(data);
    }

    @Override
    public String toString() {
        return this.data;
    }
}
