package app.components;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/**
 * Sets the request_release_package field (a String) on a structured event.
 */
public final class ReleasePackageWriter implements FieldWriter {
    public final void writeValue(Object event, Object value) {
        ((USLEBaseShape0S0000000) event).A09("request_release_package", (String) value);
    }
}
