package app.components;

import com.facebook.graphql.enums.GraphQLGroupRequestToJoinSubscriptionLevel;

/**
 * The viewer's notification settings of one group as a settings screen shows them: the levels of
 * group, push and email notifications (by name) and of request-to-join notifications. refresh
 * tells the screen, through onChanged, to show them again.
 */
public final class GroupSubscriptionState {
    public String subscriptionLevel;
    public String pushSubscriptionLevel;
    public String emailSubscriptionLevel;
    public GraphQLGroupRequestToJoinSubscriptionLevel requestToJoinSubscriptionLevel;
    public Runnable onChanged;

    public static void refresh(GroupSubscriptionState state) {
        if (state.onChanged != null) {
            state.onChanged.run();
        }
    }
}
