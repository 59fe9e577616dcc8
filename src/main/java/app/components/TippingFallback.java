/*
 * Holds the arguments a tipping flow starts with and, when run, passes them unchanged to
 * TippingFlowController.startTipping; unlike TippingRetry, it does not call fetchWalletType first.
 */
package app.components;

import com.facebook.litho.LithoView;

/**
 * Goes back to the start of a tipping flow with the sparks balance it began with.
 */
public final class TippingFallback implements Runnable {
    public final TippingFlowController controller;
    public final TemplateContext templateContext;
    public final LithoView lithoView;
    /**
     * This is fixed at construction, so a run after sparks were bought still starts with this
     * older balance.
     */
    public final int availableSparks;
    public final String paymentId;
    public final String userId;

    public TippingFallback(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView, int availableSparks, String paymentId, String userId) {
        this.controller = controller;
        this.templateContext = templateContext;
        this.lithoView = lithoView;
        this.availableSparks = availableSparks;
        this.paymentId = paymentId;
        this.userId = userId;
    }

    @Override
    public void run() {
        TippingFlowController.startTipping(this.controller, this.templateContext, this.lithoView, this.availableSparks, this.paymentId, this.userId);
    }
}
