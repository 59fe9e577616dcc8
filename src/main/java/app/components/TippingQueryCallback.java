package app.components;

import java.util.List;

/**
 * Takes the tip items' query: when the store answered, the queried purchase ids become the
 * controller's and the purchase flow goes on; an error answer (no inventory) ends it.
 */
public final class TippingQueryCallback {
    public final TippingFlowCallback flow;

    public TippingQueryCallback(TippingFlowCallback flow) {
        this.flow = flow;
    }

    public void onQueried(List purchaseIds, PurchaseStore inventory) {
        if (inventory == null) {
            return;
        }
        this.flow.controller.purchaseIds = purchaseIds;
        this.flow.resume();
    }
}
