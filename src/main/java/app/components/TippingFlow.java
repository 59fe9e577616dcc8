package app.components;

/**
 * A tipping purchase flow that a tipping controller may hand a chosen amount to, through its
 * state's session. No line of the app sets one on the controller.
 */
public final class TippingFlow {
    public TippingFlowState state;
}
