/*
 * Receives checkout results and hands each one to the holder's executor, so the status writes and
 * the action dispatch happen there instead of on the calling thread. Success and cancel each
 * schedule their own runnable, which reads the props and render context stored here.
 */
package app.components;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

public final class PurchaseCheckoutListener implements CheckoutListener {
    /**
     * Props for the action dispatched after the result; when null, nothing is dispatched.
     */
    public final ComponentProps2 params;
    public final RenderContext context;
    public final PurchaseExecutorHolder actionContext;

    public PurchaseCheckoutListener(PurchaseExecutorHolder holder, RenderContext context,
                                    ComponentProps2 params) {
        this.actionContext = holder;
        this.context = context;
        this.params = params;
    }

    public final void onSuccess(SimpleSendPaymentCheckoutResult simpleSendPaymentCheckoutResult) {
        this.actionContext.executor.execute(new PurchaseSuccessRunnable(this));
    }

    public final void onCancel() {
        this.actionContext.executor.execute(new PurchaseCancelRunnable(this));
    }
}
