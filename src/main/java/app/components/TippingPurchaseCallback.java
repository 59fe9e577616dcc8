/*
 * Completion callback for the tipping controller's initialize. On success it collects the
 * purchaseId of each tip item on the controller, takes an immutable snapshot and queries inventory
 * for those ids; TippingQueryCallback, wrapped in TippingInventoryCallback, receives the result.
 * On failure it reports an error in the GamingTipping category.
 */
package app.components;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class TippingPurchaseCallback implements SuccessCallback {
    public final TippingFlowCallback flow;

    public TippingPurchaseCallback(TippingFlowCallback flowCallback) {
        this.flow = flowCallback;
    }

    @Override
    public final void onCheckComplete(boolean success) {
        TippingFlowCallback flowCallback = this.flow;
        if (success) {
            TippingFlowController controller = flowCallback.controller;
            ArrayList ids = new ArrayList();
            // A null tipItems, as after resetFlowState, leads to a query with an empty list.
            if (controller.tipItems != null) {
                for (TippingItem item : (List<TippingItem>) controller.tipItems) {
                    ids.add(item.purchaseId);
                }
            }
            PurchaseProviderHolder providerHolder = (PurchaseProviderHolder) ServiceLocator.get(2, 49190, flowCallback.controller.contextProvider);
            // ImmutableList.copyOf rejects null elements, so every tip item needs a non-null
            // purchaseId. The same snapshot goes to both the query and the inventory callback.
            ImmutableList purchaseIds = ImmutableList.copyOf(ids);
            TippingQueryCallback queryCallback = new TippingQueryCallback(flowCallback);
            ((InAppPurchaseController) ServiceLocator.get(0, 8909, providerHolder.provider)).queryInventory(true, new PurchaseList(purchaseIds), null, new TippingInventoryCallback(purchaseIds, queryCallback));
            return;
        }
        ((ErrorReporter2) ServiceLocator.get(7, 9850, flowCallback.controller.contextProvider)).reportError("GamingTipping", "Couldn't initialize purchase flow");
    }
}
