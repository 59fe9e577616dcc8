/*
 * Handles a dialog click by building a purchase for the chosen product and sending it through the
 * same server-verification call that PurchaseRecorder uses. The record carries a fixed token and a
 * base64-encoded fixed signature. The outcome reaches the listener through a VerificationCallback.
 * If building the purchase JSON throws, a purchase failure is logged and reported instead. The
 * dialog is dismissed in both cases.
 */
package app.components;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.common.base.Charsets;
import com.google.common.io.BaseEncoding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MockPurchaseClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String productId;
    public final ItemType product;
    public final String developerPayload;
    public final PurchaseListener listener;
    public final Map params;
    public final InAppPurchaseController session;

    public MockPurchaseClickListener(final InAppPurchaseController controller, final Activity activity, final String productId, final ItemType product, final String payload, final PurchaseListener listener, final Map params) {
        this.session = controller;
        this.activity = activity;
        this.productId = productId;
        this.product = product;
        this.developerPayload = payload;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int button) {
        try {
            InAppPurchaseController.showProgressDialog(this.session, this.activity);
            // Build a fake purchase with a mock token and signature
            HashMap<String, String> purchaseData = new HashMap<String, String>();
            purchaseData.put("productId", this.productId);
            purchaseData.put("purchaseToken", "mockPayment");
            purchaseData.put("developerPayload", this.developerPayload);
            // The purchase data is the three-field map serialized as JSON text. The signature is
            // the base64 form of the UTF-8 bytes of a fixed string.
            PurchaseRecord purchase = new PurchaseRecord(this.product.type, new JSONObject(purchaseData).toString(),
                    BaseEncoding.base64().encode("mockSignature".getBytes(Charsets.UTF_8)));
            InAppPurchaseController controller = this.session;
            GooglePlayPurchaseSubmitter googlePlaySubmitter = controller.mGraphQlClient;
            String appId = controller.mConfig.productType;
            PurchaseList purchaseList = PurchaseList.of(new PurchaseRecord[]{purchase});
            // The callback gets the same params map and listener, so verification entries are
            // added to the params of this purchase.
            VerificationCallback callback = new VerificationCallback(controller, this.params, this.listener, purchase);
            googlePlaySubmitter.submitPurchases(appId, purchaseList, callback);
        } catch (JSONException e) {
            this.session.mAnalytics.logAction(AnalyticsAction.ACTION_PURCHASE_FAILED, null, MapUtils.fromMap(this.params));
            this.listener.onError(Constants2.RESULT_PURCHASE_FAILED);
        }
        // Runs after either branch, since the JSONException catch does not return.
        dialog.dismiss();
    }
}
