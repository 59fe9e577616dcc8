/*
 * Wraps the GroupSubscriptionState that the controller and its callbacks update and refresh.
 */
package app.components;

public final class GroupSubscriptionHolder {
    public final GroupSubscriptionState groupState;

    public GroupSubscriptionHolder(GroupSubscriptionState state) {
        this.groupState = state;
    }
}
