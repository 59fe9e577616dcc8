package app.components;

import com.facebook.litho.LithoView;

/**
 * Retries a tipping flow from the start: fetches the wallet again, whose answer restarts the flow
 * with the new sparks balance.
 */
public final class TippingRetry implements Runnable {
    public final TippingFlowController controller;
    public final TemplateContext templateContext;
    public final LithoView lithoView;
    public final String paymentId;
    public final String userId;

    public TippingRetry(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView, String paymentId, String userId) {
        this.controller = controller;
        this.templateContext = templateContext;
        this.lithoView = lithoView;
        this.paymentId = paymentId;
        this.userId = userId;
    }

    @Override
    public void run() {
        TippingFlowController.fetchWalletType(this.controller, this.templateContext, this.lithoView, this.paymentId, this.userId);
    }
}
