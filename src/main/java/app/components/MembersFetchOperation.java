/*
 * Holds the parameters of a cursor-paged fetch of group members: group, cursor, page size and
 * trace name. Rows start as an empty immutable list. The constructor creates a QueryRunner and
 * starts it under the trace name with "_START" appended, so a trace begins when the object is
 * built.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class MembersFetchOperation extends MembersFetchBase {
  public ImmutableList rows = ImmutableList.of();
  public final QueryRunner queryExecutor;
  public String groupId, cursor;
  public Integer pageSize;
  public String traceName;
  public boolean fetchInProgress;

  public MembersFetchOperation(
    InjectorContext ctx,
    AsyncDraftSaver draftSaver,
    String groupId,
    String cursor,
    Integer pageSize,
    GraphQlExecutor graphQlExecutor,
    MemberListCallbacks callbacks,
    String traceName
  ) {
    super(draftSaver, graphQlExecutor, callbacks, true /* Always true */);
    this.queryExecutor = new QueryRunner(ctx);
    this.groupId = groupId;
    this.pageSize = pageSize;
    this.cursor = cursor; // cursor
    this.traceName = traceName;
    this.queryExecutor.start(StringUtil2.concat(traceName, "_START"));
  }
}
