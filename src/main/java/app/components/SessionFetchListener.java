/*
 * Handles the inventory query result. A response code of zero marks session_status as fetched and
 * copies each requested product's price into InAppPurchaseState, refreshing its displayed price.
 * Any other code marks session_status as error. In both cases the shared session is then disposed
 * and cleared.
 */
package app.components;

import java.util.List;

public final class SessionFetchListener implements InventoryCallback {
    public final SessionFetchRunnable owner;

    public SessionFetchListener(SessionFetchRunnable runnable) {
        this.owner = runnable;
    }

    @Override
    public final void onResult(PurchaseResponse response, PurchaseStore store) {
        boolean success = response.responseCode == 0;
        InAppPurchaseValueReference ref = owner.callback.valueRef;
        if (success) {
            ref.state.defaultStore.updateValue("session_status", "fetched");
            // Uses the in-app list when it exists and the subscription list otherwise; bindValue
            // sets exactly one of them.
            List items = owner.callback.purchaseItems == null
                    ? owner.callback.fallbackItems : owner.callback.purchaseItems;
            for (String productId : (List<String>) items) {
                // A product missing from the store, or a null store, gets no update and keeps its
                // earlier price state.
                if (store != null && (SkuDetails) store.extras.get(productId) != null) {
                    String price = ((SkuDetails) store.extras.get(productId)).mPrice;
                    owner.callback.valueRef.state.productPrices.put(productId, price);
                    // Formats the price again, so a product already bound to product_price shows
                    // it at once; for an unbound id the price only waits in productPrices for a
                    // later bindValue.
                    InAppPurchaseValueReference.updateProductPrice(owner.callback.valueRef, productId);
                }
            }
        } else {
            ref.state.defaultStore.updateValue("session_status", "error");
        }
        InAppPurchaseState purchaseState = owner.callback.valueRef.state;
        InAppPurchaseController session = purchaseState.paymentsSession;
        if (session != null) {
            session.dispose();
        }
        purchaseState.paymentsSession = null;
    }
}
