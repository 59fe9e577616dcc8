/*
 * Receives the store's inventory query at initialization. A zero response code logs the fetched
 * purchases and submits all of them for server verification, handing off to a verify callback that
 * finishes the sync. Any other code logs the failure and finishes the sync as a failed store
 * query.
 */
package app.components;

import java.util.ArrayList;

public final class StoreInitCallback implements InventoryCallback {
    /**
     * Passed to every finishSync call, including the ones the verify callback makes later through
     * this parent.
     */
    public final PurchaseSessionHolder purchaseListener;
    public final InAppPurchaseController session;

    public StoreInitCallback(final InAppPurchaseController session, final PurchaseSessionHolder listener) {
        this.session = session;
        this.purchaseListener = listener;
    }

    @Override
    public final void onResult(final PurchaseResponse responseCode, final PurchaseStore purchases) {
        if (responseCode.responseCode == 0) {
            session.mAnalytics.logAction(AnalyticsAction.ACTION_STORE_INIT_PURCHASES_FETCHED, null, PurchaseContext.purchaseDetails(purchases));
            InAppPurchaseController controller = session;
            GooglePlayPurchaseSubmitter googlePlaySubmitter = controller.mGraphQlClient;
            String appId = controller.mConfig.productType;
            // The values are copied into a new list, so the submission uses a snapshot of the
            // store's purchases.
            PurchaseList purchaseList = new PurchaseList(new ArrayList<>(purchases.purchasesByToken.values()));
            PurchaseVerifyCallback callback = new PurchaseVerifyCallback(this, purchases);
            googlePlaySubmitter.submitPurchases(appId, purchaseList, callback);
        } else {
            session.mAnalytics.logAction(AnalyticsAction.ACTION_STORE_INIT_PURCHASES_FAILED, null, PurchaseContext.fromResponse(responseCode));
            InAppPurchaseController.finishSync(session, Constants2.RESULT_STORE_QUERY_FAILED, purchaseListener, PurchaseContext.fromResponse(responseCode));
        }
    }
}
