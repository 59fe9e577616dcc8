/*
 * Handles the server's verification answer for a single purchase. A non-empty success list with no
 * failures logs success with an order id, consumes the purchase and hands the first verified
 * product to the listener. Any other mix logs a verification failure and reports the unverified
 * code. A failed request logs the exception details and reports a verification error.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

public final class VerificationCallback implements ProductsListener {
    public final InAppPurchaseController session;
    public final Map params;
    public final PurchaseListener listener;
    public final PurchaseRecord purchase;

    public VerificationCallback(final InAppPurchaseController session, final Map params, final PurchaseListener listener, final PurchaseRecord purchase) {
        this.session = session;
        this.params = params;
        this.listener = listener;
        this.purchase = purchase;
    }

    @Override
    public final void onVerified(final PurchaseList successes, final PurchaseList failures) {
        // Both conditions must hold. For example, one success plus one failure goes to the else
        // branch, and so does an empty success list.
        if (!ListUtils.isNullOrEmpty(successes) && !ListUtils.isNotNullOrEmpty(failures)) {
            this.params.put("dcp_order_id", ((GSTModelShape1S0000000) successes.get(0)).A5U(1053318137));
            this.session.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_VERIFICATION_SUCCESS, null, MapUtils.fromMap(this.params));
            // Consumption is requested only after verification succeeds here, so in this class an
            // unverified purchase stays unconsumed.
            this.session.consumeAsync(PurchaseList.of(new PurchaseRecord[]{this.purchase}), null);
            this.listener.onSuccess((GSTModelShape1S0000000) successes.get(0));
        } else {
            this.params.putAll(PurchaseContext.errorParams("Server verification failed"));
            this.params.putAll(PurchaseContext.errorDetails(failures));
            this.session.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_VERIFICATION_FAILED, null, MapUtils.fromMap(this.params));
            this.listener.onError(Constants2.RESULT_UNVERIFIED);
        }
    }

    @Override
    public final void onFailure(final Throwable error) {
        this.params.putAll(PurchaseContext.fromException(error));
        this.session.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_VERIFICATION_FAILED, null, MapUtils.fromMap(this.params));
        this.listener.onError(Constants2.RESULT_VERIFICATION_ERROR);
    }
}
