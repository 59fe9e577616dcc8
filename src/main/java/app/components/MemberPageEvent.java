package app.components;

/**
 * The member row with edge cursor cursor left the lists of group groupId, e.g. after the member
 * was removed.
 */
public final class MemberPageEvent implements Event {
    public final String groupId;
    public final String cursor;

    public MemberPageEvent(String groupId, String cursor) {
        this.groupId = groupId;
        this.cursor = cursor;
    }
}
