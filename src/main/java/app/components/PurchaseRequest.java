/*
 * Mutable description of one purchase. The public constructor sets the activity, request code,
 * product id, item type and outcome listener. Callers assign the extra params, flow id,
 * subscription tag and native-UI flag afterwards; skipVerification is left at its default of false
 * by every caller here.
 */
package app.components;

import android.app.Activity;

public final class PurchaseRequest {
    public Activity activity;
    public MapUtils extraParams;
    public String flowId;
    public ItemType itemType;
    public PurchaseListener listener;
    public String productId;
    public String subscriptionTag;
    public boolean skipVerification;
    public boolean useNativeUi;
    public int requestCode;

    private PurchaseRequest() {
    }

    public PurchaseRequest(Activity activity, int requestCode, String productId, ItemType itemType, PurchaseListener listener)
    {
        this.activity = activity;
        this.requestCode = requestCode;
        this.productId = productId;
        this.itemType = itemType;
        this.listener = listener;
        return;
    }
}
