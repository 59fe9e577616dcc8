package app.components;

import com.facebook.litho.LithoView;

/**
 * The fallback step of a tipping flow, kept by its posted setup; no line of the app runs it.
 */
public final class TippingFallbackRunnable extends TippingStep {
    public TippingFallbackRunnable(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView, int availableSparks, String paymentId, String userId,
                                   TippingRetry retryHandler, TippingFallback fallbackHandler, TippingCallbacks callbacks) {
        super(controller, templateContext, lithoView, availableSparks, paymentId, userId, retryHandler, fallbackHandler, callbacks);
    }
}
