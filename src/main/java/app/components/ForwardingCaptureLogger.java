/*
 * Each CaptureLogger call goes unchanged to the delegate given at construction, so a subclass can
 * override single calls; mapOf separately builds a Map from alternating keys and values.
 */
package app.components;

import com.facebook.smartcapture.logging.CommonLoggingFields;

import java.util.HashMap;
import java.util.Map;

/**
 * A CaptureLogger that passes everything on to another.
 */
public class ForwardingCaptureLogger implements CaptureLogger {
    public final CaptureLogger delegate;

    public ForwardingCaptureLogger(CaptureLogger delegate) {
        this.delegate = delegate;
    }

    /**
     * A map of the key and value pairs given in turn.
     */
    public static Map mapOf(Object... keysAndValues) {
        Map map = new HashMap();
        // Reads two items at a time, so an odd trailing key has no value and is dropped: for
        // example, (a, 1, b) gives {a=1}. A repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Override
    public void logInfo(String message) {
        this.delegate.logInfo(message);
    }

    @Override
    public void logEvent(String name, Map fields) {
        this.delegate.logEvent(name, fields);
    }

    @Override
    public void logError(String message, Throwable error) {
        this.delegate.logError(message, error);
    }

    @Override
    public void setCommonLoggingFields(CommonLoggingFields fields) {
        this.delegate.setCommonLoggingFields(fields);
    }
}
