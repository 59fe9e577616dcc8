/*
 * Purchase listener for a group subscription that logs the payment outcome as an event on its
 * ConsiderationHost. Each event carries the flow source and flow state given at construction, so
 * both outcomes are logged against the same flow.
 */
package app.components;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLTreehengeConsiderationFlowState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Logs a group subscription purchase's outcome on its host.
 */
public final class SubscriptionPurchaseListener implements PurchaseListener {
    public final ConsiderationHost host;
    public final GSTModelShape1S0000000 intentModel;
    public final Context context;
    public final String flowSource;
    public final GraphQLTreehengeConsiderationFlowState flowState;
    public final SubscriptionAnalytics analytics;

    public SubscriptionPurchaseListener(ConsiderationHost host, GSTModelShape1S0000000 intentModel, Context context, String flowSource, GraphQLTreehengeConsiderationFlowState flowState, SubscriptionAnalytics analytics) {
        this.host = host;
        this.intentModel = intentModel;
        this.context = context;
        this.flowSource = flowSource;
        this.flowState = flowState;
        this.analytics = analytics;
    }

    @Override
    public void onError(Integer responseCode) {
        // A failed payment logs payment_failed with the boolean argument false.
        this.host.logEvent("payment_failed", this.flowSource, this.flowState, false);
    }

    @Override
    public void onSuccess(GSTModelShape1S0000000 verifiedProduct) {
        // A successful payment logs payment_success with the boolean argument true. Apart from the
        // event name and that flag, both callbacks pass the same arguments.
        this.host.logEvent("payment_success", this.flowSource, this.flowState, true);
    }
}
