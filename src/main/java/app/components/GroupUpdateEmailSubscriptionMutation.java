/*
 * Describes the group_update_email_subscription_level mutation, which takes its arguments through
 * a single parameter named input.
 */
package app.components;

import com.facebook.graphservice.modelutil.GraphQLTreeModel;

public final class GroupUpdateEmailSubscriptionMutation extends NamedInputMutation {
    public GroupUpdateEmailSubscriptionMutation() {
        super(GraphQLTreeModel.class, 736580256, 736580256L, false, 96, "GroupUpdateEmailSubscriptionMutation", "group_update_email_subscription_level", "input", 736580256L);
    }
}
