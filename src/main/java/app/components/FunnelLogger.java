package app.components;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs funnels: a named flow that starts, collects tags and actions, and ends. The last run of
 * each flow is kept, ended or not; actions on a flow that was never started are dropped.
 */
public final class FunnelLogger {
    private static final String TAG = "funnel";
    public final Map<String, Funnel> flows = new HashMap<>();

    /**
     * One run of a flow.
     */
    public static final class Funnel {
        public final List<String> tags = new ArrayList<>();
        public final List<String> actions = new ArrayList<>();
        public boolean ended;
    }

    public synchronized void startFlow(String flow) {
        flows.put(flow, new Funnel());
        Log.i(TAG, flow + " start");
    }

    public synchronized void addTag(String flow, String tag) {
        Funnel funnel = flows.get(flow);
        if (funnel != null && !funnel.ended && tag != null) {
            funnel.tags.add(tag);
        }
    }

    public synchronized void logAction(String flow, String action, String tag, AnalyticsParams params) {
        Funnel funnel = flows.get(flow);
        if (funnel != null && !funnel.ended) {
            funnel.actions.add(action);
            Log.i(TAG, flow + " " + action + (tag != null ? " " + tag : "") + (params != null ? " " + params : ""));
        }
    }

    public synchronized void endFlow(String flow) {
        Funnel funnel = flows.get(flow);
        if (funnel != null && !funnel.ended) {
            funnel.ended = true;
            Log.i(TAG, flow + " end");
        }
    }

    /**
     * Logs the action on the flow named key; start begins a new run of that flow first.
     */
    public synchronized void log(String flow, String action, boolean start) {
        if (start) {
            startFlow(flow);
        }
        logAction(flow, action, null, null);
    }
}
