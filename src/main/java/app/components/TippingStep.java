package app.components;

import com.facebook.litho.LithoView;

/**
 * What each step of a tipping flow runs with: the controller, the template and view it shows in,
 * the sparks balance, the payment and user, and the flow's retry, fallback and callbacks.
 */
public abstract class TippingStep {
    public final TippingFlowController controller;
    public final TemplateContext templateContext;
    public final LithoView lithoView;
    public final int availableSparks;
    public final String paymentId;
    public final String userId;
    public final TippingRetry retryHandler;
    public final TippingFallback fallbackHandler;
    public final TippingCallbacks callbacks;

    public TippingStep(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView, int availableSparks, String paymentId, String userId,
                       TippingRetry retryHandler, TippingFallback fallbackHandler, TippingCallbacks callbacks) {
        this.controller = controller;
        this.templateContext = templateContext;
        this.lithoView = lithoView;
        this.availableSparks = availableSparks;
        this.paymentId = paymentId;
        this.userId = userId;
        this.retryHandler = retryHandler;
        this.fallbackHandler = fallbackHandler;
        this.callbacks = callbacks;
    }
}
