package app.components;

/**
 * Bits of a marker's metadata flags; each bit selects the metadata providers of that bit.
 */
public final class EventFlags {
    public static final long FLAG_1 = 1L << 1;
    public static final long FLAG_2 = 1L << 2;
    public static final long FLAG_7 = 1L << 7;
    public static final long FLAG_10 = 1L << 10;

    private EventFlags() {
    }
}
