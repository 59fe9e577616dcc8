/*
 * Callback surface for member fetches. It reports the loading state, the fetched rows together
 * with the group's visibility and the non-admin removal permission, and any error.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

public interface MemberListCallbacks {
  void setLoading(boolean z);
  void onMembersFetched(ImmutableList fetchedRows, GraphQLGroupVisibility visibility, boolean canNonAdminRemoveMembers);
  void onError(Throwable th);
}
