/*
 * Turns the store's answer to a purchase request into analytics and a next step. Record and
 * response fields are merged into the shared result map. A nonzero response code or a missing
 * record logs a failure and reports a failed purchase. On success it logs success, then either
 * consumes the purchase without verification for SKUs in a default list or submits it for server
 * verification, whose callback reports to the listener.
 */
package app.components;

import java.util.HashMap;
import java.util.Map;

public final class PurchaseRecorder {
    public final InAppPurchaseController session;
    /**
     * Shared, mutable params map. It builds up entries here and is handed on to the verification
     * callback.
     */
    public final Map resultMap;
    public final PurchaseListener listener;
    public final String sku;

    public PurchaseRecorder(final InAppPurchaseController controller, final Map map, final PurchaseListener paramsListener, final String string) {
        this.session = controller;
        this.resultMap = map;
        this.listener = paramsListener;
        this.sku = string;
    }

    public final void recordPurchase(final PurchaseResponse purchaseResponse, final PurchaseRecord purchaseRecord) {
        final HashMap<String, String> analyticsData = new HashMap<String, String>();
        if (purchaseRecord != null) {
            analyticsData.put("external_transaction_id", purchaseRecord.transactionId);
            analyticsData.put("external_product_id", purchaseRecord.productId);
            // Purchase time and response code are turned into strings by concatenating them with
            // an empty prefix, because the analytics map holds strings.
            analyticsData.put("external_purchase_time", StringUtil2.concatLong("", purchaseRecord.purchaseTime));
            analyticsData.put("external_purchase_signature", purchaseRecord.signature);
            analyticsData.put("developer_payload", purchaseRecord.developerPayload);
            analyticsData.put("external_purchase_token", purchaseRecord.purchaseToken);
        }
        if (purchaseResponse != null) {
            analyticsData.put("purchase_response", StringUtil2.concat("", purchaseResponse.responseCode));
            analyticsData.put("purchase_message", purchaseResponse.message);
        }
        final MapUtils result = MapUtils.fromMap(analyticsData);
        this.resultMap.putAll(result);
        // Either condition means there is no usable purchase. The response details are added
        // before logging so that the failure event carries them.
        if (purchaseResponse.responseCode != 0 || purchaseRecord == null) {
            this.resultMap.putAll(PurchaseContext.fromResponse(purchaseResponse));
            this.session.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_FAILED, null, MapUtils.fromMap(this.resultMap));
            this.listener.onError(Constants2.RESULT_PURCHASE_FAILED);
            return;
        }
        this.session.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_SUCCESS, null, MapUtils.fromMap(this.resultMap));
        String sku = this.sku;
        // Listed products skip server verification unless config 517 is on
        if (PurchaseSerializer.defaultList.contains(sku) && !this.session.mFeatureFlags.config.getBoolean(517, false)) {
            // The purchase is consumed at once and the listener gets the unverified code instead
            // of success, with no verified product.
            this.session.consumeAsync(PurchaseList.of(new PurchaseRecord[]{purchaseRecord}), null);
            this.listener.onError(Constants2.RESULT_UNVERIFIED);
            return;
        }
        InAppPurchaseController controller = this.session;
        GooglePlayPurchaseSubmitter googlePlaySubmitter = controller.mGraphQlClient;
        String appId = controller.mConfig.productType;
        PurchaseList purchaseList = PurchaseList.of(new PurchaseRecord[]{purchaseRecord});
        VerificationCallback callback = new VerificationCallback(controller, this.resultMap, this.listener, purchaseRecord);
        googlePlaySubmitter.submitPurchases(appId, purchaseList, callback);
    }
}
