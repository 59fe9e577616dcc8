/*
 * Handles a dialog being cancelled during a purchase. It logs a purchase-failed analytics action
 * with the caller's params, then reports the failed-purchase result code to the purchase listener.
 */
package app.components;

import android.content.DialogInterface;

import java.util.Map;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Map params;
    public final PurchaseListener listener;
    public final InAppPurchaseController session;

    public CancelListener(final InAppPurchaseController controller, final Map params, final PurchaseListener listener) {
        this.session = controller;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.session.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_FAILED, null, MapUtils.fromMap(this.params));
        this.listener.onError(Constants2.RESULT_PURCHASE_FAILED);
    }
}
