/*
 * Completion callback for the session initialize started by InAppPurchaseValueReference.bindValue.
 * On success it posts a SessionFetchRunnable to the UI executor to query inventory. On failure it
 * publishes session_status "error" and disposes and clears the shared session, so the next bind
 * obtains a new one.
 */
package app.components;

public final class SessionFetchCallback implements SuccessCallback {
    public final InAppPurchaseValueReference valueRef;
    public final InAppPurchaseController session;
    /**
     * Only one of the two lists is non-null, depending on the purchase type.
     */
    public final PurchaseList purchaseItems;
    public final PurchaseList fallbackItems;

    public SessionFetchCallback(InAppPurchaseValueReference ref, InAppPurchaseController session,
                               PurchaseList inAppList, PurchaseList subList) {
        this.valueRef = ref;
        this.session = session;
        this.purchaseItems = inAppList;
        this.fallbackItems = subList;
    }

    @Override
    public final void onCheckComplete(boolean success) {
        if (success) {
            valueRef.executor.execute(new SessionFetchRunnable(this));
            return;
        }
        // The failure goes to defaultStore, the store storeFor returns for a null id.
        valueRef.state.defaultStore.updateValue("session_status", "error");
        InAppPurchaseState purchaseState = valueRef.state;
        InAppPurchaseController current = purchaseState.paymentsSession;
        if (current != null) {
            current.dispose();
        }
        purchaseState.paymentsSession = null;
    }
}
