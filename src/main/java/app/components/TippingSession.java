package app.components;

/**
 * An open tipping session: the tip selector it hosts.
 */
public final class TippingSession {
    public TippingSelectorHelper host;
}
