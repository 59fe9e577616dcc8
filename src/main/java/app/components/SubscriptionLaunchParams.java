/*
 * Immutable bundle of the values SubscriptionLaunchCallback needs after its check completes. The
 * context supplies the Activity to launch from. The product id, subscription id and native-UI flag
 * go onto the purchase request. The host, intent model, flow source, flow state and analytics go
 * to the subscription purchase listener, and the host and flow values are also used to log a
 * failed launch.
 */
package app.components;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLTreehengeConsiderationFlowState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SubscriptionLaunchParams {
    public final SubscriptionAnalytics analytics;
    public final Context context;
    public final String flowSource;
    public final GraphQLTreehengeConsiderationFlowState flowState;
    public final GSTModelShape1S0000000 intentModel;
    public final ConsiderationHost host;
    public final String productId;
    public final String subscriptionId;
    public final boolean useNativeUi;

    public SubscriptionLaunchParams(ConsiderationHost host, Context context, String productId, SubscriptionAnalytics analytics, boolean useNativeUi, String flowSource, GraphQLTreehengeConsiderationFlowState flowState, String subscriptionId, GSTModelShape1S0000000 intentModel)
    {
        this.host = host;
        this.context = context;
        this.productId = productId;
        this.analytics = analytics;
        this.useNativeUi = useNativeUi;
        this.flowSource = flowSource;
        this.flowState = flowState;
        this.subscriptionId = subscriptionId;
        this.intentModel = intentModel;
        return;
    }
}
