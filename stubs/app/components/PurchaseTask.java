package app.components;

import android.app.Activity;

/**
 * Stand-in for the store's purchase step: once the billing helper is ready it launches the
 * store's purchase flow for one sku.
 */
public final class PurchaseTask implements ResultListener {
    public final BillingHelper helper;
    public final Activity activity;
    public final String sku;
    public final ItemType itemType;
    public final int requestCode;
    public final PurchaseRecorder listener;
    public final String developerPayload;

    public PurchaseTask(BillingHelper helper, Activity activity, String sku, ItemType itemType, int requestCode, PurchaseRecorder listener, String developerPayload) {
        this.helper = helper;
        this.activity = activity;
        this.sku = sku;
        this.itemType = itemType;
        this.requestCode = requestCode;
        this.listener = listener;
        this.developerPayload = developerPayload;
    }

    @Override
    public void onError(PurchaseResponse result) {
        this.helper.launchPurchaseFlow(this.activity, this.sku, this.itemType.type, this.requestCode, this.listener, this.developerPayload);
    }
}
