/*
 * Runs on the checkout executor when the user cancels. It marks the purchase as errored with a
 * cancel code and description in the holder's params store, then dispatches the follow-up action
 * built from the listener's props, if one can be built.
 */
package app.components;

public final class PurchaseCancelRunnable implements Runnable {
    public final PurchaseCheckoutListener wrapper;

    public PurchaseCancelRunnable(PurchaseCheckoutListener listener) {
        this.wrapper = listener;
    }

    @Override
    public final void run() {
        // The status is written before the error code and description.
        this.wrapper.actionContext.params.updateValue(
                "purchase_product_status", "error");
        this.wrapper.actionContext.params.updateValue(
                "purchase_product_status_error_code", "USER_CANCELLED_FLOW");
        this.wrapper.actionContext.params.updateValue(
                "purchase_product_status_error_description", "User Cancelled");
        ActionHandler handler = null;
        // No dispatch happens when the props are null or no handler is created.
        if (this.wrapper.params != null) {
            handler = AnimationComponentFactory.create(this.wrapper.params,
                    this.wrapper.context);
        }
        if (handler != null) {
            handler.dispatch();
        }
    }
}
