package app.components;

/**
 * A call log id and the role the user had in the call; the id is required, the role may be null. Fields are in the order of the struct's field ids.
 */
public final class CallLogSyncRecord {
    public final CallLogId callLogId;
    public final ParticipantRole participantRole;

    public CallLogSyncRecord(CallLogId callLogId, ParticipantRole participantRole) {
        this.callLogId = callLogId;
        this.participantRole = participantRole;
    }

    public static void validate(CallLogSyncRecord record) {
        if (record.callLogId == null) {
            throw new ThriftException(6, StringUtil2.format("Required field 'callLogId' was not present! Struct: ", record.toString()));
        }
    }
}
