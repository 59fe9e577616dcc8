package app.components;

/**
 * An activity or fragment that names itself for analytics; the session stack records that name
 * as the session's module.
 */
public interface SessionNamed {
    String getAnalyticsName();

    default String getSessionName() {
        return getAnalyticsName();
    }
}
