/*
 * Holds the group, section and page size for fetching one section's members, with rows starting as
 * an empty immutable list. The constructor starts a QueryRunner trace named after traceName with
 * "_START" appended.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class SectionMembersFetch extends MembersFetchBase {
  public ImmutableList rows = ImmutableList.of();
  public final QueryRunner queryExecutor;
  public final String traceName;
  public Integer pageSize;
  public String groupId, sectionId;
  
  public SectionMembersFetch(
    InjectorContext ctx,
    AsyncDraftSaver draftSaver,
    String groupId,
    String sectionId,
    Integer pageSize,
    GraphQlExecutor graphQlExecutor,
    MemberListCallbacks callbacks,
    String traceName
  ) {
    super(draftSaver, graphQlExecutor, callbacks, true);
    this.queryExecutor = new QueryRunner(ctx);
    this.groupId = groupId;
    this.pageSize = pageSize;
    this.sectionId = sectionId;
    this.traceName = traceName;
    queryExecutor.start(StringUtil2.concat(traceName, "_START"));
  }
}
