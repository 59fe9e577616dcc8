/*
 * Runnable that records a failed purchase and closes the purchase screen. It marks the status as
 * error, maps the integer code to a name and a description, and writes both into the activity's
 * default store before dispatching them. It then disposes the payments session, clears it and
 * finishes the activity. PurchaseListener2.onError queues it on the activity's executor.
 */
package app.components;

import com.facebook.base.activity.FbFragmentActivity;

public final class PurchaseErrorTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity$2$2";
    public final PurchaseListener2 listener;
    public final Integer errorCode;

    public PurchaseErrorTask(PurchaseListener2 listener, Integer errorCode)
    {
        this.listener = listener;
        this.errorCode = errorCode;
        return;
    }

    @Override
    public void run()
    {
        this.listener.activity.state.defaultStore.updateValue("purchase_product_status", "error");
        InAppPurchaseState state = this.listener.activity.state;
        String errorCodeName;
        // Codes 1 through 10 each map to a fixed name, for example 3 gives "IAB_INIT_FAILED"; any
        // other value, including 0 or a negative, falls to "DCP_NOT_ENABLED". A null errorCode
        // throws a NullPointerException here when it is unboxed.
        switch (this.errorCode.intValue()) {
            case 1:
                errorCodeName = "DCP_NOT_ENABLED_FOR_COUNTRY";
                break;
            case 2:
                errorCodeName = "FB_SYNC_FAILED";
                break;
            case 3:
                errorCodeName = "IAB_INIT_FAILED";
                break;
            case 4:
                errorCodeName = "IAB_PRODUCT_FETCH_FAILED";
                break;
            case 5:
                errorCodeName = "MALFORMED_DATA";
                break;
            case 6:
                // Code 6 takes its name from IntentKeys rather than from a literal.
                errorCodeName = IntentKeys.getString(36);
                break;
            case 7:
                errorCodeName = "SERVER_VERIFICATION_FAILED";
                break;
            case 8:
                errorCodeName = "SUCCESSFUL";
                break;
            case 9:
                errorCodeName = "USER_CANCELLED_FLOW";
                break;
            case 10:
                errorCodeName = "FETCH_SUBSCRIPTION_INTENT_FAILURE";
                break;
            default:
                errorCodeName = "DCP_NOT_ENABLED";
        }
        state.defaultStore.updateValue("purchase_product_status_error_code", errorCodeName);
        InAppPurchaseState descriptionState = this.listener.activity.state;
        String description = ErrorMessages.describe(this.errorCode);
        descriptionState.defaultStore.updateValue("purchase_product_status_error_description", description);
        // Dispatch comes after the status, name and description are all written, and before the
        // session is disposed and the activity finished.
        this.listener.activity.state.dispatchPending();
        InAppPurchaseState sessionState = this.listener.activity.state;
        InAppPurchaseController session = sessionState.paymentsSession;
        // The session may already be null, so it is disposed only if present; clearing the field
        // means a later success or error task finds null and skips dispose.
        if (session != null) {
            session.dispose();
        }
        sessionState.paymentsSession = null;
        ((FbFragmentActivity) this.listener.activity).finish();
        return;
    }
}
