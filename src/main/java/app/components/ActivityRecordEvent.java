package app.components;

/**
 * Sent on the session stack's dispatcher when an activity's session entry is recorded.
 */
public class ActivityRecordEvent {
    public final long recordId;

    public ActivityRecordEvent(long recordId) {
        this.recordId = recordId;
    }
}
