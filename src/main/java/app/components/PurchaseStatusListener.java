/*
 * Adapts a ValueObserver to ValueCallback for the subscriptions made by
 * InAppPurchaseValueReference, passing each value on unchanged.
 */
package app.components;

public final class PurchaseStatusListener implements ValueCallback {
    public final ValueObserver callback;

    public PurchaseStatusListener(ValueObserver observer) {
        this.callback = observer;
    }

    @Override
    public final void onValueChanged(String str) {
        this.callback.onChanged(str);
    }
}
