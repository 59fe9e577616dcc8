/*
 * Runs on the checkout executor after a successful payment. It sets purchase_product_status to
 * successful in the holder's params store, then dispatches the action built from the listener's
 * props and render context. Dispatch is skipped when the props are null or no handler is created.
 */
package app.components;

public final class PurchaseSuccessRunnable implements Runnable {
    public final PurchaseCheckoutListener wrapper;

    public PurchaseSuccessRunnable(PurchaseCheckoutListener listener) {
        this.wrapper = listener;
    }

    @Override
    public final void run() {
        this.wrapper.actionContext.params.updateValue(
                "purchase_product_status", "successful");
        ActionHandler handler = null;
        if (this.wrapper.params != null) {
            handler = AnimationComponentFactory.create(this.wrapper.params,
                    this.wrapper.context);
        }
        if (handler != null) {
            handler.dispatch();
        }
    }
}
