/*
 * Completion handler for updateSubscriptionLevel. Success does nothing, leaving the early local
 * update in place, while failure writes the previous level's toString back into the group state,
 * refreshes it and shows a toast.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;

public final class GroupSubscriptionLevelCallback implements ResultCallback3 {
    public final GraphQLGroupSubscriptionLevel previousLevel;
    public final GroupSubscriptionController controller;

    @Override
    public final void onSuccess(Object obj) {
    }

    public GroupSubscriptionLevelCallback(GroupSubscriptionController groupSubscriptionController, GraphQLGroupSubscriptionLevel graphQLGroupSubscriptionLevel) {
        this.controller = groupSubscriptionController;
        this.previousLevel = graphQLGroupSubscriptionLevel;
    }

    @Override
    public final void onFailure(Throwable th) {
        // A null holder skips the rollback; the toast is still shown through slot 0 of the
        // controller's providers.
        GroupSubscriptionHolder groupSubscriptionHolder = this.controller.holder;
        if (groupSubscriptionHolder != null) {
            groupSubscriptionHolder.groupState.subscriptionLevel = this.previousLevel.toString();
            GroupSubscriptionState.refresh(groupSubscriptionHolder.groupState);
        }
        ((ToastManager) ServiceLocator.get(0, 17622, this.controller.providers)).show(new ToastMessage(2131896445));
    }
}
