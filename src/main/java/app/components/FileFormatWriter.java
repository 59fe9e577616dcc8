/*
 * Casts the event to USLEBaseShape0S0000000 and the value to String, then stores it as
 * request_file_format via A09.
 */
package app.components;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class FileFormatWriter implements FieldWriter {
    public final void writeValue(Object event, Object value) {
        ((USLEBaseShape0S0000000) event).A09("request_file_format", (String) value);
    }
}
