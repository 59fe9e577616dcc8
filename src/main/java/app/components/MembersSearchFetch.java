/*
 * Holds the group id, search query and page size for a member search, with rows starting as an
 * empty immutable list. Unlike the other fetch types here, it creates no QueryRunner and starts no
 * trace.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class MembersSearchFetch extends MembersFetchBase {
  public ImmutableList rows = ImmutableList.of();
  public String groupId, searchQuery;
  public Integer pageSize;

  public MembersSearchFetch(
    AsyncDraftSaver draftSaver,
    String groupId,
    String searchQuery,
    Integer pageSize,
    GraphQlExecutor graphQlExecutor,
    MemberListCallbacks memberListCallbacks
  ) {
    super(draftSaver, graphQlExecutor, memberListCallbacks, true);
    this.groupId = groupId;
    this.pageSize = pageSize;
    this.searchQuery = searchQuery;
  }
}
