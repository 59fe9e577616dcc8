/*
 * Starts a subscription purchase once a preliminary check reports its outcome, using the values
 * captured in SubscriptionLaunchParams. On failure it only passes fixed message and error-code
 * strings to StateValidator.check. On success it needs an Activity from the stored context and an
 * enabled purchase controller from the service locator. It then submits a subscription
 * PurchaseRequest whose SubscriptionPurchaseListener carries the host, intent model, context, flow
 * data and analytics. If the controller rejects the request, the event is logged on the host,
 * reported through StateValidator.check, and the controller is disposed.
 */
package app.components;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLTreehengeConsiderationFlowState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SubscriptionLaunchCallback implements SuccessCallback {
    public final SubscriptionLaunchParams params;

    public SubscriptionLaunchCallback(SubscriptionLaunchParams params)
    {
        this.params = params;
        return;
    }

    @Override
    public void onCheckComplete(boolean success)
    {
        if (!success) {
            StateValidator.check("Error occured while launching IAP", "message");
            StateValidator.check("error_while_launching_payment", "errorCode");
        } else {
            ConsiderationHost host = this.params.host;
            Context context = this.params.context;
            String productId = this.params.productId;
            SubscriptionAnalytics analytics = this.params.analytics;
            boolean useNativeUi = this.params.useNativeUi;
            String flowSource = this.params.flowSource;
            GraphQLTreehengeConsiderationFlowState flowState = this.params.flowState;
            String subscriptionId = this.params.subscriptionId;
            GSTModelShape1S0000000 intentModel = this.params.intentModel;
            Activity activity = ((Activity) ContextUtils.getContextOfType(context, Activity.class));
            // If the context yields no Activity or the controller is disabled, nothing is started
            // and nothing is logged or reported. The controller is fetched from the locator with
            // the same id and injector each time it is used.
            if (activity != null && ((InAppPurchaseController) ServiceLocator.get(0, 8909, host.injector)).isEnabled()) {
                AnalyticsExtrasBuilder extrasBuilder = new AnalyticsExtrasBuilder();
                extrasBuilder.subscriptionId = subscriptionId;
                // These extras use a fixed flow source and contribute only their flowId to the
                // request; the params' own flowSource goes to the listener and to event logging.
                extrasBuilder.flowSource = "group-subscription";
                AnalyticsExtras extras = new AnalyticsExtras(extrasBuilder);
                // The item type is always subscription here, whereas the native purchase path
                // derives it from its params.
                PurchaseRequest request = new PurchaseRequest(activity, 10, productId, ItemType.ITEM_TYPE_SUBS, new SubscriptionPurchaseListener(host, intentModel, context, flowSource, flowState, analytics));
                request.useNativeUi = useNativeUi;
                request.subscriptionTag = subscriptionId;
                request.flowId = extras.flowId;
                PurchaseParams purchaseParams = new PurchaseParams(request);
                // A false return from purchase is treated as a launch failure, and the
                // "error_while_launching_payment" code is reused with the message "Existing
                // request pending".
                if (!((InAppPurchaseController) ServiceLocator.get(0, 8909, host.injector)).purchase(purchaseParams)) {
                    host.logEvent("error_while_launching_payment", flowSource, flowState, false);
                    StateValidator.check("Existing request pending", "message");
                    StateValidator.check("error_while_launching_payment", "errorCode");
                    ((InAppPurchaseController) ServiceLocator.get(0, 8909, host.injector)).dispose();
                }
            }
        }
        return;
    }
}
