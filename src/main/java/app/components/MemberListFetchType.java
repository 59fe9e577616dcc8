/*
 * Picks whether a fetch covers a group's members or one section's.
 */
package app.components;

public enum MemberListFetchType {
  FETCH_GROUP_MEMBERS,
  FETCH_MEMBERS_FOR_SECTION
}
