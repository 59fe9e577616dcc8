package com.facebook.analytics;

import android.util.Log;

import app.components.AnalyticsEvent;

/**
 * The app's analytics logger: each reported event is written to the log under the "analytics"
 * tag.
 */
public class DeprecatedAnalyticsLogger {
    private static final String TAG = "analytics";

    public void reportEvent(AnalyticsEvent event) {
        Log.i(TAG, event.toString());
    }
}
