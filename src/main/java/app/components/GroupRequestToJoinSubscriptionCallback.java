/*
 * Completion handler for updateRequestToJoinSubscriptionLevel. On failure it undoes the early
 * local update by putting the captured previous level back into the group state and refreshing it,
 * then shows a toast; success keeps the new level.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLGroupRequestToJoinSubscriptionLevel;

public final class GroupRequestToJoinSubscriptionCallback implements ResultCallback3 {
    public final GraphQLGroupRequestToJoinSubscriptionLevel previousLevel;
    public final GroupSubscriptionController controller;

    @Override
    public final void onSuccess(Object obj) {
    }

    public GroupRequestToJoinSubscriptionCallback(GroupSubscriptionController groupSubscriptionController, GraphQLGroupRequestToJoinSubscriptionLevel graphQLGroupRequestToJoinSubscriptionLevel) {
        this.controller = groupSubscriptionController;
        this.previousLevel = graphQLGroupRequestToJoinSubscriptionLevel;
    }

    @Override
    public final void onFailure(Throwable th) {
        GroupSubscriptionHolder groupSubscriptionHolder = this.controller.holder;
        // Without a holder nothing is rolled back, but the toast is still shown.
        if (groupSubscriptionHolder != null) {
            GraphQLGroupRequestToJoinSubscriptionLevel graphQLGroupRequestToJoinSubscriptionLevel = this.previousLevel;
            GroupSubscriptionState state = groupSubscriptionHolder.groupState;
            // Unlike the email, push and post fields, this field stores the enum itself rather
            // than its toString text.
            state.requestToJoinSubscriptionLevel = graphQLGroupRequestToJoinSubscriptionLevel;
            GroupSubscriptionState.refresh(state);
        }
        ((ToastManager) ServiceLocator.get(0, 17622, this.controller.providers)).show(new ToastMessage(2131896444));
    }
}
