package app.components;

/**
 * The tip dialog's reference to its flow: the controller, the payment and the user the tip is
 * for. No line of the app shows how a tip is sent, so it carries only these.
 */
public final class TippingSubmitCallback {
    public final TippingFlowController controller;
    public final String paymentId;
    public final String userId;

    public TippingSubmitCallback(TippingFlowController controller, String paymentId, String userId) {
        this.controller = controller;
        this.paymentId = paymentId;
        this.userId = userId;
    }
}
