/*
 * Receives the fetched products and purchases as two lists, or the error that stopped the fetch.
 */
package app.components;

public interface ProductsListener {
    public abstract void onVerified(PurchaseList products, PurchaseList purchases);

    public abstract void onFailure(Throwable error);
}
