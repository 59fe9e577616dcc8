package app.components;

/**
 * Holds the pin a map tap acts on.
 */
public final class PinHolder {
    public MapMarker pin;
}
