/*
 * Describes the group_update_push_subscription_level mutation. GroupSubscriptionController sets
 * its input parameter and sends it for push level changes.
 */
package app.components;

import com.facebook.graphservice.modelutil.GraphQLTreeModel;

public final class GroupUpdatePushSubscriptionMutation extends NamedInputMutation {
    public GroupUpdatePushSubscriptionMutation() {
        super(GraphQLTreeModel.class, 2140889107, 2140889107L, false, 96, "GroupUpdatePushSubscriptionMutation", "group_update_push_subscription_level", "input", 2140889107L);
    }
}
