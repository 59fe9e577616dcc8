/*
 * Continues a native product purchase once a preliminary check reports its outcome. On success it
 * builds analytics extras from the stored purchase props, or only the subscription tag when those
 * props are absent. It then resolves the item type from the activity's params and hands a
 * PurchaseRequest carrying a PurchaseListener2 to the activity's controller, so purchase outcomes
 * come back through that listener. On failure it writes error values into the activity's default
 * store and dispatches them, and no purchase is started.
 */
package app.components;

import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTIAPPurchaseParams;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity;
import com.google.common.base.Preconditions;

import java.util.HashMap;

public final class InAppPurchaseLaunchCallback implements SuccessCallback {
    public final NTInAppPurchaseActivity activity;

    public InAppPurchaseLaunchCallback(NTInAppPurchaseActivity activity)
    {
        this.activity = activity;
        return;
    }

    @Override
    public void onCheckComplete(boolean success)
    {
        if (success) {
            NTInAppPurchaseActivity purchaseActivity = this.activity;
            HashMap extras = new HashMap<>();
            ComponentProps2 props = purchaseActivity.state.purchaseParams.getProps(45);
            AnalyticsExtrasBuilder extrasBuilder = new AnalyticsExtrasBuilder();
            // Without the stored props only the subscription id is known, and it is taken from the
            // launch params' subscription tag; the other analytics fields stay unset.
            if (props == null) {
                extrasBuilder.subscriptionId = purchaseActivity.params.subscriptionTag;
            } else {
                extrasBuilder.subscriptionId = props.getString(41);
                extrasBuilder.productId = props.getString(35);
                extrasBuilder.flowSource = props.getString(36);
                extrasBuilder.productType = props.getString(38);
                extrasBuilder.purchaseType = props.getString(40);
                extrasBuilder.externalProductId = props.getString(43);
                extrasBuilder.fbProductId = props.getString(45);
            }
            AnalyticsExtras analyticsExtras = new AnalyticsExtras(extrasBuilder);
            NTIAPPurchaseParams params = purchaseActivity.params;
            String productId = params.productId;
            String productType = params.productType;
            // Looks up the ItemType for the params' product type string, and each ItemType's
            // getValue yields "inapp" or "subs"; Guava's checkNotNull throws a
            // NullPointerException if the lookup returns null, so an unknown type stops here
            // before any request is built.
            ValueProvider typeValue = ValueLookup.fromValue(ItemType.values(), productType);
            Preconditions.checkNotNull(typeValue);
            ItemType itemType = (ItemType) typeValue;
            PurchaseListener2 listener = new PurchaseListener2(purchaseActivity);
            PurchaseRequest request = new PurchaseRequest(purchaseActivity, 10, productId, itemType, listener);
            request.extraParams = MapUtils.wrap(extras);
            NTIAPPurchaseParams currentParams = purchaseActivity.params;
            request.useNativeUi = currentParams.useNativeUi;
            request.subscriptionTag = currentParams.subscriptionTag;
            // Of the analytics extras, only the flow id is carried onto the request.
            request.flowId = analyticsExtras.flowId;
            purchaseActivity.controller.purchase(new PurchaseParams(request));
        } else {
            // All three keys are written before dispatchPending is called, so the pending dispatch
            // includes the error status, the fixed "Native Failure" description and the failed
            // session status together.
            this.activity.state.defaultStore.updateValue("purchase_product_status", "error");
            this.activity.state.defaultStore.updateValue("purchase_product_status_error_description", "Native Failure");
            this.activity.state.defaultStore.updateValue("session_status", "error");
            this.activity.state.dispatchPending();
        }
        return;
    }
}
