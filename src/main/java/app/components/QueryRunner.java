package app.components;

import android.os.SystemClock;

/**
 * Times a member list's load: start marks when it began, under a trace name.
 */
public final class QueryRunner {
    public String traceName;
    public long startTimeMs;

    public QueryRunner(InjectorContext injector) {
    }

    public void start(String traceName) {
        this.traceName = traceName;
        this.startTimeMs = SystemClock.uptimeMillis();
    }
}
