/*
 * Runnable queued by PurchaseListener2.onSuccess; it marks the purchase status as successful,
 * dispatches it, then disposes and clears the payments session and finishes the activity. Its
 * teardown matches PurchaseErrorTask, so whichever task runs first leaves the session null for the
 * other.
 */
package app.components;

import com.facebook.base.activity.FbFragmentActivity;

public final class PurchaseSuccessTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity$2$1";
    public final PurchaseListener2 listener;

    public PurchaseSuccessTask(PurchaseListener2 listener)
    {
        this.listener = listener;
        return;
    }

    @Override
    public void run()
    {
        this.listener.activity.state.defaultStore.updateValue("purchase_product_status", "successful");
        this.listener.activity.state.dispatchPending();
        InAppPurchaseState state = this.listener.activity.state;
        InAppPurchaseController session = state.paymentsSession;
        if (session != null) {
            session.dispose();
        }
        state.paymentsSession = null;
        ((FbFragmentActivity) this.listener.activity).finish();
        return;
    }
}
