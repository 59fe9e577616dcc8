/*
 * Completion handler for GroupSubscriptionController.updatePushSubscriptionLevel, which writes the
 * new level into the state before sending. On failure this restores the captured previous level,
 * refreshes the state and shows a toast, while success leaves the new level in place.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;

public final class GroupPushSubscriptionCallback implements ResultCallback3 {
    public final GraphQLGroupPushSubscriptionLevel previousLevel;
    public final GroupSubscriptionController controller;

    @Override
    public final void onSuccess(Object obj) {
    }

    public GroupPushSubscriptionCallback(GroupSubscriptionController groupSubscriptionController, GraphQLGroupPushSubscriptionLevel graphQLGroupPushSubscriptionLevel) {
        this.controller = groupSubscriptionController;
        this.previousLevel = graphQLGroupPushSubscriptionLevel;
    }

    @Override
    public final void onFailure(Throwable th) {
        // With no holder there is no state to roll back, so only the toast appears.
        GroupSubscriptionHolder groupSubscriptionHolder = this.controller.holder;
        if (groupSubscriptionHolder != null) {
            groupSubscriptionHolder.groupState.pushSubscriptionLevel = this.previousLevel.toString();
            GroupSubscriptionState.refresh(groupSubscriptionHolder.groupState);
        }
        ((ToastManager) ServiceLocator.get(0, 17622, this.controller.providers)).show(new ToastMessage(2131896443));
    }
}
