/*
 * Receives the response of an inventory query and the resulting purchase store, which is null when
 * the query failed.
 */
package app.components;

public interface InventoryCallback {
    public abstract void onResult(PurchaseResponse result, PurchaseStore inventory);
}
