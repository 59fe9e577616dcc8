package com.facebook.analytics;

import android.util.Log;

import app.components.AnalyticsEvent;

import java.util.Map;

/**
 * The app's analytics logger: each reported event is written to the log under the "analytics"
 * tag.
 */
public class DeprecatedAnalyticsLogger {
    private static final String TAG = "analytics";

    public void reportEvent(AnalyticsEvent event) {
        Log.i(TAG, event.toString());
    }

    /**
     * Reports an event named name from module (left out when empty) with the extras as its
     * parameters.
     */
    public void log(String name, String module, Map<String, String> extras) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        if (!module.isEmpty()) {
            event.addParam("module", module);
        }
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            event.addParam(extra.getKey(), extra.getValue());
        }
        reportEvent(event);
    }
}
