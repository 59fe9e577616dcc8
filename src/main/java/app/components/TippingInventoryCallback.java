package app.components;

import java.util.List;

/**
 * Hands the store's answer to a tip items query on, with the purchase ids that were asked for.
 */
public final class TippingInventoryCallback implements InventoryCallback {
    public final List purchaseIds;
    public final TippingQueryCallback queryCallback;

    public TippingInventoryCallback(List purchaseIds, TippingQueryCallback queryCallback) {
        this.purchaseIds = purchaseIds;
        this.queryCallback = queryCallback;
    }

    @Override
    public void onResult(PurchaseResponse result, PurchaseStore inventory) {
        this.queryCallback.onQueried(this.purchaseIds, inventory);
    }
}
