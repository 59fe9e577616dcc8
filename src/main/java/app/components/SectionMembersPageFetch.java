/*
 * Holds the group, section, cursor and page size for fetching the next page of one section's
 * members. Rows start empty, and construction starts a QueryRunner trace named after traceName
 * with "_START" appended. Unlike the other fetch types, the executor comes before the ids in the
 * constructor, and pageSize is a primitive int, which cannot be null.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class SectionMembersPageFetch extends MembersFetchBase {
  public ImmutableList rows = ImmutableList.of();
  public final QueryRunner queryExecutor;
  public final String traceName;
  public String groupId, cursor;
  public final String sectionId;
  public int pageSize;

  public SectionMembersPageFetch(
    InjectorContext ctx,
    AsyncDraftSaver draftSaver,
    GraphQlExecutor graphQlExecutor,
    String groupId,
    String sectionId,
    String cursor,
    int pageSize,
    MemberListCallbacks callbacks,
    String traceName
  ) {
    super(draftSaver, graphQlExecutor, callbacks, true);
    this.queryExecutor = new QueryRunner(ctx);
    this.groupId = groupId;
    this.sectionId = sectionId;
    this.cursor = cursor;
    this.pageSize = pageSize;
    this.traceName = traceName;
    this.queryExecutor.start(StringUtil2.concat(traceName, "_START"));
  }
}
