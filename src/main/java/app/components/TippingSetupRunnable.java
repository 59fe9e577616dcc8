package app.components;

import com.facebook.litho.LithoView;

/**
 * The setup step of a tipping flow, run by its posted setup once the flow's view is attached. No
 * line of the app shows what it sets up (the tip amount the tip view would be rendered with is
 * held by nothing), so it carries only the flow's values.
 */
public final class TippingSetupRunnable extends TippingStep implements Runnable {
    public TippingSetupRunnable(TippingFlowController controller, TemplateContext templateContext, LithoView lithoView, int availableSparks, String paymentId, String userId,
                                TippingCallbacks callbacks, TippingFallback fallbackHandler, TippingRetry retryHandler) {
        super(controller, templateContext, lithoView, availableSparks, paymentId, userId, retryHandler, fallbackHandler, callbacks);
    }

    @Override
    public void run() {
    }
}
