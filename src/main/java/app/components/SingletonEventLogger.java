/*
 * AnalyticsLogger built from a provider; its static instance field starts null, and this class
 * never assigns it.
 */
package app.components;

public final class SingletonEventLogger extends AnalyticsLogger {

    public static SingletonEventLogger instance;

    public SingletonEventLogger(AnalyticsLoggerProvider provider) {
        super(provider);
    }
}
