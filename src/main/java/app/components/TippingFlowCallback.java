package app.components;

import com.facebook.litho.LithoView;

/**
 * A tipping flow waiting on the in-app purchase setup: once the store is set up and the tip items
 * queried, the purchase flow goes on from where it stopped.
 */
public final class TippingFlowCallback extends TippingStep {
    public final int tipAmount;

    public TippingFlowCallback(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView, int availableSparks, String paymentId, String userId,
                               int tipAmount, TippingCallbacks callbacks, TippingFallback fallbackHandler, TippingRetry retryHandler) {
        super(controller, templateContext, lithoView, availableSparks, paymentId, userId, retryHandler, fallbackHandler, callbacks);
        this.tipAmount = tipAmount;
    }

    public void resume() {
        TippingFlowController.startPurchaseFlow(this.controller, this.templateContext, this.lithoView, this.availableSparks, this.paymentId, this.userId,
                this.tipAmount, this.callbacks, this.fallbackHandler, this.retryHandler);
    }
}
