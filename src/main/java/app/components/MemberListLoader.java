package app.components;

/**
 * Loads a group's member list.
 */
public final class MemberListLoader {
}
