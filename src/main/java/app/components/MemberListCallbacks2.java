/*
 * Applies member fetch results to a GroupMemberListBaseFragment and forwards its loading state to
 * the fragment. On success, rows are set first, then the empty view is recomputed, and only then
 * are the group visibility and removal flag stored. Errors are dropped.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

public final class MemberListCallbacks2 implements MemberListCallbacks {
  public final GroupMemberListBaseFragment fragment;
  public MemberListCallbacks2(GroupMemberListBaseFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onMembersFetched(ImmutableList immutableList, GraphQLGroupVisibility graphQLGroupVisibility, boolean z) {
    // The empty-state check runs after the new rows are set.
    this.fragment.setMembers(immutableList);
    this.fragment.setEmptyViewVisible(this.fragment.shouldShowEmptyState());
    // These two values are stored last. setMembers and setEmptyViewVisible therefore still see the
    // values from the previous fetch.
    this.fragment.mGroupVisibility = graphQLGroupVisibility;
    this.fragment.mCanNonAdminRemoveMembers = z;
  }

  @Override
  public final void setLoading(boolean z) {
    // The loading flag is passed as is to setLoadingMembers.
    this.fragment.setLoadingMembers(z);
  }

  @Override
  public final void onError(Throwable th) {
    // ignore
  }
}
