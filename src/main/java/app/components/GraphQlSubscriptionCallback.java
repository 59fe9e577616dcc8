/*
 * Handles the result of a GraphQL request made while creating a subscription. On success it pulls
 * a product id out of the nested result and stores it in the shared context params as
 * external_product_id. It then logs success and starts the purchase through the controller. Any
 * missing piece along the way goes to the failure path, which adds the error details to the
 * params, logs the failure and reports a subscription-intent error to the callback's listener.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GraphQlSubscriptionCallback implements ResultCallback3 {
    public final SubscriptionContext context;

    public GraphQlSubscriptionCallback(final SubscriptionContext context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(final Object fetchResult) {
        GraphQLResult result = (GraphQLResult) fetchResult;
        if (result != null) {
            Object resultValue = ((GraphResult) (Object) result).value;
            if (resultValue != null) {
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) resultValue).A5N(-577933362, GSTModelShape1S0000000.class, -746040870);
                if (node != null) {
                    String id = node.AA9(182);
                    if (id != null) {
                        final SubscriptionContext context = this.context;
                        context.extraParams.put("external_product_id", id);
                        context.session.mAnalytics.logAction(AnalyticsAction.ACTION_CREATE_SUBSCRIPTION_INTENT_SUCCESS, null, MapUtils.fromMap(context.extraParams));
                        InAppPurchaseController.startPurchase(context.session, context.callback, id, context.extraParams);
                        return;
                    }
                }
            }
        }
        // Reached when the result, its value, the nested node or the id is null, so every empty
        // shape ends as the same failure message.
        onFailure(new Throwable("Empty GraphQL results"));
    }

    @Override
    public final void onFailure(final Throwable error) {
        final SubscriptionContext context = this.context;
        context.extraParams.putAll(PurchaseContext.fromException(error));
        context.session.mAnalytics.logAction(AnalyticsAction.ACTION_CREATE_SUBSCRIPTION_INTENT_FAILED, null, MapUtils.fromMap(context.extraParams));
        context.callback.extraParams.onError(Constants2.RESULT_SUBSCRIPTION_INTENT_ERROR);
    }
}
