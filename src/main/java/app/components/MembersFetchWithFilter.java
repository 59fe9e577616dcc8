/*
 * Describes a group member fetch that can leave out the current user, and turns results into rows.
 * toMemberHeader turns a member model into an ItemEntry. addMemberRows wraps each usable result as
 * a GroupMemberInfo, skipping the current user when filterSelf is set. The constructor reads the
 * current user's id, then starts a QueryRunner trace named after traceName with "_START" appended.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class MembersFetchWithFilter extends MembersFetchBase {
  public ImmutableList rows = ImmutableList.of();
  public final QueryRunner queryExecutor;
  private final String currentUserId;
  public String groupId, filterText;
  public Integer pageSize;
  public final String traceName;
  private boolean filterSelf;
  
  public static ItemEntry toMemberHeader(GSTModelShape1S0000000 member) {
    // A null member gives a null string and true. Otherwise the flag is the negation of AAA(115).
    String str = member != null ? member.AA9(167) : null;
    boolean z = member == null || !member.AAA(115);
    return ItemEntry.of(str, z);
  }

  public static void addMemberRows(
    MembersFetchWithFilter membersFetchWithFilter,
    ImmutableList.Builder builder,
    ImmutableList immutableList,
    FetchRequest fetchRequest
  ) {
    for (int i = 0; i < immutableList.size(); i++) {
      GSTModelShape1S0000000 immutableList2 = (GSTModelShape1S0000000) immutableList.get(i);
      // Entries that are null, or whose A9t(866) is null, are skipped silently.
      if (immutableList2 != null && immutableList2.A9t(866) != null) {
        boolean z = ((GSTModelShape1S0000000) immutableList2.A9t(866)).AA9(242).equals(membersFetchWithFilter.currentUserId);
        // Example: with filterSelf true, an entry whose AA9(242) equals currentUserId is dropped.
        // With filterSelf false, every usable entry is added in input order.
        if (!membersFetchWithFilter.filterSelf || !z) {
          builder.add(new GroupMemberInfo(immutableList2, null, null, null, null, fetchRequest, (GSTModelShape1S0000000) immutableList2.A9t(866)));
        }
      }
    }
  }

  public MembersFetchWithFilter(
    InjectorContext ctx,
    AsyncDraftSaver asyncDraftSaver,
    String groupId,
    String searchText,
    Boolean filterSelf,
    Integer pageSize,
    GraphQlExecutor graphQlExecutor,
    MemberListCallbacks memberListCallbacks,
    String traceName
  ) {
    super(asyncDraftSaver, graphQlExecutor, memberListCallbacks, true /* Always true */);
    this.currentUserId = DependencyFactory.getUserId(ctx);
    this.queryExecutor = new QueryRunner(ctx);
    // filterSelf is unboxed from Boolean here, so a null argument throws NullPointerException.
    this.filterSelf = filterSelf;
    this.groupId = groupId;
    this.pageSize = pageSize;
    this.filterText = searchText;
    this.traceName = traceName;
    this.queryExecutor.start(StringUtil2.concat(traceName, "_START"));
  }
}
