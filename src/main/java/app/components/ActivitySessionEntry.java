package app.components;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One session on the ActivityStack: the screen (activity or fragment) that opened it, keyed by the
 * screen's hashCode, with its module name and a record id unique to this entry.
 */
public class ActivitySessionEntry implements ActivitySessionInfo {
    private static final AtomicLong nextRecordId = new AtomicLong();
    public final int sessionId;
    public final long recordId;
    private final Class sessionClass;
    private final String moduleName;

    public ActivitySessionEntry(Object screen, String moduleName) {
        this.sessionId = screen.hashCode();
        this.sessionClass = screen.getClass();
        this.moduleName = moduleName;
        this.recordId = nextRecordId.incrementAndGet();
    }

    @Override
    public Class getSessionClass() {
        return this.sessionClass;
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }
}
