/*
 * Abstracts paged member loading by cursor, the list's adapter state and clearing.
 */
package app.components;

public interface MemberListDataSource {
  MemberListState getMembersAdapter();
  boolean hasMoreMembers();
  void loadPage(String s, PaddedListView paddedListView);
  void clearMembers();
}
