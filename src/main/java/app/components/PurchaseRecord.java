/*
 * Parses the store's purchase JSON once, in the constructor, and keeps the raw text and signature
 * alongside the extracted fields.
 */
package app.components;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: the signed purchase data (JSON) and its signature.
 */
public final class PurchaseRecord {
    public final String itemType;
    public final String verificationData;
    public final String signature;
    public final String transactionId;
    public final String packageName;
    public final String productId;
    public final long purchaseTime;
    public final int purchaseState;
    public final String developerPayload;
    public final String purchaseToken;

    public PurchaseRecord(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.verificationData = jsonPurchaseInfo;
        this.signature = signature;
        // Text that is not valid JSON throws JSONException here, so no record is made. Missing
        // keys fall back to optString's empty string, or to 0 for the numbers.
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.transactionId = json.optString("orderId");
        this.packageName = json.optString("packageName");
        this.productId = json.optString("productId");
        this.purchaseTime = json.optLong("purchaseTime");
        this.purchaseState = json.optInt("purchaseState");
        this.developerPayload = json.optString("developerPayload");
        // The token key wins; when it is absent, purchaseToken is used, and with neither the token
        // is empty.
        this.purchaseToken = json.optString("token", json.optString("purchaseToken"));
    }
}
