/*
 * Decorates a purchase listener so the controller's progress dialog is dismissed before either
 * outcome is passed to the wrapped listener. The dialog therefore closes whichever way the
 * purchase ends.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ListenerWrapper implements PurchaseListener {
    public final PurchaseListener delegate;
    public final InAppPurchaseController session;

    public ListenerWrapper(final InAppPurchaseController controller, final PurchaseListener delegate) {
        this.session = controller;
        this.delegate = delegate;
    }

    @Override
    public final void onError(final Integer responseCode) {
        InAppPurchaseController.dismissProgressDialog(this.session);
        this.delegate.onError(responseCode);
    }

    @Override
    public final void onSuccess(final GSTModelShape1S0000000 verifiedProduct) {
        InAppPurchaseController.dismissProgressDialog(this.session);
        this.delegate.onSuccess(verifiedProduct);
    }
}
