package app.components;

/**
 * The callbacks a tipping flow hands to its views, for its controller. No line of the app calls
 * them, so they carry only the controller.
 */
public final class TippingCallbacks {
    public final TippingFlowController controller;

    public TippingCallbacks(TippingFlowController controller) {
        this.controller = controller;
    }
}
