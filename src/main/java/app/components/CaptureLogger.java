/*
 * Logging contract with plain info messages, named events with a field map, errors with a
 * throwable, and a setter for common fields.
 */
package app.components;

import com.facebook.smartcapture.logging.CommonLoggingFields;

import java.util.Map;

public interface CaptureLogger {
    void logInfo(final String p0);

    void logEvent(final String p0, final Map p1);

    void logError(final String p0, final Throwable p1);

    void setCommonLoggingFields(final CommonLoggingFields p0);
}
