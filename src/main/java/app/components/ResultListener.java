/*
 * Callback for a failed operation; it receives the PurchaseResponse holding the code and message.
 */
package app.components;

public interface ResultListener {
    public abstract void onError(PurchaseResponse result);
}
