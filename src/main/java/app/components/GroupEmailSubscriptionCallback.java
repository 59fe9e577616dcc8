/*
 * Completion handler for an email-subscription change. On failure it writes the level captured
 * before the change back into the controller's group state as a string, refreshes that state and
 * shows a toast; success does nothing.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLGroupEmailSubscriptionLevel;

public final class GroupEmailSubscriptionCallback implements ResultCallback3 {
    public final GraphQLGroupEmailSubscriptionLevel previousLevel;
    public final GroupSubscriptionController controller;

    @Override
    public final void onSuccess(Object obj) {
    }

    public GroupEmailSubscriptionCallback(GroupSubscriptionController groupSubscriptionController, GraphQLGroupEmailSubscriptionLevel graphQLGroupEmailSubscriptionLevel) {
        this.controller = groupSubscriptionController;
        this.previousLevel = graphQLGroupEmailSubscriptionLevel;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The holder may be null, in which case nothing is rolled back and only the toast is
        // shown.
        GroupSubscriptionHolder groupSubscriptionHolder = this.controller.holder;
        if (groupSubscriptionHolder != null) {
            groupSubscriptionHolder.groupState.emailSubscriptionLevel = this.previousLevel.toString();
            GroupSubscriptionState.refresh(groupSubscriptionHolder.groupState);
        }
        ((ToastManager) ServiceLocator.get(0, 17622, this.controller.providers)).show(new ToastMessage(2131896445));
    }
}
