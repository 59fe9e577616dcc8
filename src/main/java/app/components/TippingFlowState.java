package app.components;

/**
 * The state of a tipping purchase flow: its session, if one is open.
 */
public final class TippingFlowState {
    public TippingSession session;
}
