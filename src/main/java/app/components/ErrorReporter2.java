/*
 * Keeps reporter state under the object's lock: custom key/value data, an activity name and a weak
 * link to the current activity. Every report method funnels into the three-argument softReport,
 * which writes one warning line to the Android log.
 */
package app.components;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's error reporter: soft errors are reported under a category without crashing. Every
 * report form writes to the log with the custom data and activity name; the current activity is
 * kept too, but no report reads it.
 */
public class ErrorReporter2 {
    private static final String TAG = "ErrorReporter";
    /**
     * Entries stay until they are removed and appear in every later report; a repeated key
     * overwrites its value.
     */
    private final Map<String, String> customData = new HashMap<>();
    private String activityName;
    /**
     * Held weakly so the reporter does not keep a finished activity alive; it starts out empty.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public synchronized void setCustomData(String key, String value) {
        this.customData.put(key, value);
    }

    public void putCustomData(String key, String value) {
        setCustomData(key, value);
    }

    public synchronized void removeCustomData(String key) {
        this.customData.remove(key);
    }

    public synchronized void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public synchronized void setCurrentActivity(Activity activity) {
        this.currentActivity = new WeakReference<>(activity);
    }

    /**
     * Synchronized so the data map and the activity name are read in step with the setters. For
     * example, category "Feed", message "x", name "Main" and data {k=v} log "Feed: x [activity:
     * Main, data: {k=v}]". A name that was never set prints as null.
     */
    public synchronized void softReport(String category, String message, Throwable cause) {
        Log.w(TAG, category + ": " + message + " [activity: " + this.activityName + ", data: " + this.customData + "]", cause);
    }

    public void softReport(String category, String message) {
        softReport(category, message, null);
    }

    /** A soft report filed under the reporting class's name. */
    public void report(Class reporter, String message) {
        // Uses the class's simple name, such as "Foo" for app.components.Foo, whereas
        // report(Class, String, Throwable) uses the full name.
        softReport(reporter.getSimpleName(), message, null);
    }

    public void softReport(String category, Throwable cause) {
        // The cause's own message becomes the report's message; a null cause throws
        // NullPointerException here.
        softReport(category, cause.getMessage(), cause);
    }

    public void report(ErrorMessageBuilder error) {
        softReport(error.category, error.message, error.cause);
    }

    public void report(String category, String message) {
        softReport(category, message, null);
    }

    public void report(Class source, String message, Throwable cause) {
        softReport(source.getName(), message, cause);
    }

    public void reportError(String category, String message) {
        softReport(category, message, null);
    }

    public void reportMessage(String category, String message) {
        softReport(category, message, null);
    }

    public void reportWithCause(String category, String message, Throwable cause) {
        softReport(category, message, cause);
    }

    public void logMessage(String category, String message) {
        softReport(category, message, null);
    }

    public void logWarning(String category, String message) {
        softReport(category, message, null);
    }

    public void warn(String category, String message) {
        softReport(category, message, null);
    }
}
