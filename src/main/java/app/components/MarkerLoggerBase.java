/*
 * Every short form here fills in defaults and forwards to a full form that a subclass supplies:
 * the five abstract methods declared below, plus isMarkerOn(int, int), markerAnnotate with an
 * instance key and markerTag with an instance key, which come from QuickPerformanceLogger. Each
 * markerStart form reads the thread id with Process.myTid() at the call, so the recorded id is
 * that of the thread calling the short form. Forms that take a time treat it as milliseconds; the
 * others pass -1 in nanoseconds.
 */
package app.components;

import com.facebook.common.util.TriState;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.TimeUnit;

/**
 * The short forms of the performance logger's calls, each passed on to the full form: instance
 * key 0, time -1 (now), no start data, ending with all markers.
 */
public abstract class MarkerLoggerBase implements QuickPerformanceLogger {
    /**
     * The full start call; every markerStart short form lands here with start data, perf stats and
     * random sampling left null and both boolean options false.
     */
    public abstract void markerStart(int markerId, int instanceId, long time, TimeUnit unit, String startData, boolean startOption, boolean withCounter, DeferredMarkerTask perfStats, TriState randomSampling, boolean endWithAll, long threadId);

    public abstract void markerEnd(int markerId, int instanceId, short actionId, long time, TimeUnit unit, TriState randomSampling);

    public abstract void markerPoint(int markerId, int instanceId, String pointName, String data, long time, TimeUnit unit, int pointFlags);

    public abstract void markerDrop(int markerId, int instanceId);

    public abstract void markerCancel(int markerId, int instanceId, short actionId);

    @Override
    public boolean isMarkerOn(int markerId) {
        return isMarkerOn(markerId, 0);
    }

    @Override
    public void markerStart(int markerId) {
        markerStart(markerId, 0);
    }

    @Override
    public void markerStart(int markerId, int instanceKey) {
        markerStart(markerId, instanceKey, -1L, TimeUnit.NANOSECONDS, null, false, false, null, null, true, android.os.Process.myTid());
    }

    @Override
    public void markerStart(int markerId, boolean endWithAll) {
        markerStart(markerId, 0, -1L, TimeUnit.NANOSECONDS, null, false, false, null, null, endWithAll, android.os.Process.myTid());
    }

    @Override
    public void markerStart(int markerId, int instanceKey, String key, String value, long time) {
        // Starts the marker first so that the annotation on the next line has a running instance
        // to attach to; key and value go in as an annotation, not as start data.
        markerStart(markerId, instanceKey, time, TimeUnit.MILLISECONDS, null, false, false, null, null, true, android.os.Process.myTid());
        markerAnnotate(markerId, instanceKey, key, value);
    }

    @Override
    public void markerAnnotate(int markerId, String key, String value) {
        markerAnnotate(markerId, 0, key, value);
    }

    @Override
    public void markerPoint(int markerId, String pointName) {
        markerPoint(markerId, 0, pointName);
    }

    @Override
    public void markerPoint(int markerId, int instanceKey, String pointName) {
        markerPoint(markerId, instanceKey, pointName, null, -1L, TimeUnit.NANOSECONDS, 0);
    }

    @Override
    public void markerPoint(int markerId, int instanceKey, String pointName, long time) {
        markerPoint(markerId, instanceKey, pointName, null, time, TimeUnit.MILLISECONDS, 0);
    }

    @Override
    public void markerTag(int markerId, String tag) {
        markerTag(markerId, 0, tag);
    }

    @Override
    public void markerEnd(int markerId, short actionId) {
        markerEnd(markerId, 0, actionId);
    }

    @Override
    public void markerEnd(int markerId, int instanceKey, short actionId) {
        markerEnd(markerId, instanceKey, actionId, -1L, TimeUnit.NANOSECONDS, null);
    }

    @Override
    public void markerCancel(int markerId) {
        // Cancels instance 0 with the fixed action id 4, whereas the markerEnd short forms take
        // the action id from the caller.
        markerCancel(markerId, 0, (short) 4);
    }

    @Override
    public void markerDrop(int markerId) {
        markerDrop(markerId, 0);
    }
}
