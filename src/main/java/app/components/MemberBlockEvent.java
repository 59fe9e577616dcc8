package app.components;

/**
 * A member of group groupId was blocked or unblocked. cursor is the edge cursor of that member's
 * row; reset asks lists to drop their rows and load again from the start instead.
 */
public final class MemberBlockEvent implements Event {
    public final String groupId;
    public final String cursor;
    public final boolean reset;

    public MemberBlockEvent(String groupId, String cursor, boolean reset) {
        this.groupId = groupId;
        this.cursor = cursor;
        this.reset = reset;
    }
}
