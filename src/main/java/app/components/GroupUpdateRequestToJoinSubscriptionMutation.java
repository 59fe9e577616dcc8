/*
 * Describes the group_update_request_to_join_subscription_level mutation. Its number is the same
 * one the controller gives the optimistic response payload builder.
 */
package app.components;

import com.facebook.graphservice.modelutil.GraphQLTreeModel;

public final class GroupUpdateRequestToJoinSubscriptionMutation extends NamedInputMutation {
    public GroupUpdateRequestToJoinSubscriptionMutation() {
        super(GraphQLTreeModel.class, 595246958, 595246958L, false, 96, "GroupUpdateRequestToJoinSubscriptionMutation", "group_update_request_to_join_subscription_level", "input", 595246958L);
    }
}
