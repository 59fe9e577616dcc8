package com.facebook.quicklog;

/**
 * The performance marker logger: markers are started, annotated, given points and ended by
 * marker id and instance key (0 when not given); a finished marker is logged as a performance
 * event. Times without a unit are milliseconds; -1 means now.
 */
public interface QuickPerformanceLogger {
    long currentMonotonicTimestamp();

    void updateListenerMarkers();

    boolean isMarkerOn(int markerId);

    boolean isMarkerOn(int markerId, int instanceKey);

    void markerStart(int markerId);

    void markerStart(int markerId, int instanceKey);

    void markerStart(int markerId, boolean endWithAll);

    void markerStart(int markerId, int instanceKey, String key, String value, long time);

    void markerAnnotate(int markerId, String key, String value);

    void markerAnnotate(int markerId, int instanceKey, String key, String value);

    void markerAnnotate(int markerId, int instanceKey, String key, int value);

    void markerAnnotate(int markerId, int instanceKey, String key, long value);

    void markerAnnotate(int markerId, int instanceKey, String key, double value);

    void markerAnnotate(int markerId, int instanceKey, String key, boolean value);

    void markerAnnotate(int markerId, int instanceKey, String key, String[] values);

    void markerAnnotate(int markerId, int instanceKey, String key, double[] values);

    void markerPoint(int markerId, String pointName);

    void markerPoint(int markerId, int instanceKey, String pointName);

    void markerPoint(int markerId, int instanceKey, String pointName, long time);

    void markerTag(int markerId, String tag);

    void markerTag(int markerId, int instanceKey, String tag);

    void markerEnd(int markerId, short actionId);

    void markerEnd(int markerId, int instanceKey, short actionId);

    void markerCancel(int markerId);

    void markerDrop(int markerId);
}
