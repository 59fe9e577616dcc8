package app.components;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Buys a tip item for sparks through the in-app purchase controller, from the template's
 * activity, with request code 178, whose result the activity hands to a TippingActivityListener.
 * Once the purchase is verified the flow is retried, which fetches the new sparks balance; a
 * failed purchase leaves the flow where it is. With gatekeeper 510 on nothing is bought.
 */
public final class TippingWalletCallback implements PurchaseListener {
    public final TippingFlowController controller;
    public final TemplateContext templateContext;
    public final String paymentId;
    public final String userId;
    public final TippingRetry retryHandler;
    private TippingActivityListener activityListener;

    public TippingWalletCallback(TippingFlowController controller, TemplateContext templateContext, String paymentId, String userId, TippingRetry retryHandler) {
        this.controller = controller;
        this.templateContext = templateContext;
        this.paymentId = paymentId;
        this.userId = userId;
        this.retryHandler = retryHandler;
    }

    public boolean buy(String purchaseId) {
        // With gatekeeper 510 on the flow does not use the purchase controller (its receiver path
        // is in no file), so nothing is bought here.
        if (((PurchaseDependencies) ServiceLocator.get(6, 49186, this.controller.contextProvider)).source.getBoolean(510, false)) {
            return false;
        }
        FbFragmentActivity activity = (FbFragmentActivity) ContextUtils.getContextOfType(this.templateContext.context, FbFragmentActivity.class);
        if (this.activityListener == null) {
            this.activityListener = new TippingActivityListener(this.controller);
            activity.addLifecycleListener(this.activityListener);
        }
        PurchaseProviderHolder providerHolder = (PurchaseProviderHolder) ServiceLocator.get(2, 49190, this.controller.contextProvider);
        PurchaseRequest request = new PurchaseRequest(activity, 178, purchaseId, ItemType.ITEM_TYPE_INAPP, this);
        return ((InAppPurchaseController) ServiceLocator.get(0, 8909, providerHolder.provider)).purchase(new PurchaseParams(request));
    }

    @Override
    public void onSuccess(GSTModelShape1S0000000 verifiedProduct) {
        this.retryHandler.run();
    }

    @Override
    public void onError(Integer responseCode) {
    }
}
