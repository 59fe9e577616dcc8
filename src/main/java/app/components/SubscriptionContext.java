/*
 * Carries the controller, the mutable params map and the purchase callback through the
 * asynchronous subscription-intent request, so its result handler can reach all three.
 */
package app.components;

import java.util.Map;

public final class SubscriptionContext {
    public final InAppPurchaseController session;
    public final Map extraParams;
    public final PurchaseParams callback;

    public SubscriptionContext(final InAppPurchaseController controller, final Map map, final PurchaseParams purchaseCallback) {
        this.session = controller;
        this.extraParams = map;
        this.callback = purchaseCallback;
    }
}
