package app.components;

/**
 * A screen that names the analytics module its events are logged under.
 */
public interface AnalyticsScreen {
    String getAnalyticsModuleName();
}
