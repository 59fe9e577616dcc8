/*
 * Reacts to page events for the fragment's own group by handing the event's cursor and the
 * fragment's recycler view to the controller's loadPage, then deciding again whether the empty
 * view shows.
 */
package app.components;

import com.facebook.groups.memberlist.GroupMemberListFragment;

/**
 * Follows members leaving the member list's group: the member's row leaves the list.
 */
public final class MemberLoadingListener extends PageSubscriberBase {
    public final GroupMemberListFragment fragment;

    public MemberLoadingListener(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Event event) {
        // The cast expects every event reaching this subscriber to be a MemberPageEvent; any other
        // Event type throws ClassCastException here.
        MemberPageEvent pageEvent = (MemberPageEvent) event;
        if (pageEvent.groupId.equals(fragment.mGroupId)) {
            fragment.getController().loadPage(pageEvent.cursor, fragment.mRecyclerView);
            // Runs after loadPage so the empty-state check sees the rows as loadPage left them.
            fragment.setEmptyViewVisible(fragment.shouldShowEmptyState());
        }
    }
}
