/*
 * Describes the group_update_subscription_level mutation used for post subscription changes. The
 * controller's optimistic payload builder uses the same number.
 */
package app.components;

import com.facebook.graphservice.modelutil.GraphQLTreeModel;

public final class GroupUpdateSubscriptionMutation extends NamedInputMutation {
    public GroupUpdateSubscriptionMutation() {
        super(GraphQLTreeModel.class, 1392023840, 1392023840L, false, 96, "GroupUpdateSubscriptionMutation", "group_update_subscription_level", "input", 1392023840L);
    }
}
