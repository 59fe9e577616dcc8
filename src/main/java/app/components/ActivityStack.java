package app.components;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The app's stack of open sessions, most recent first, with each entry also keyed by the hashCode
 * of the screen that opened it. Callers lock the stack while they change it. Changes are announced
 * on two dispatchers: recorded entries on dispatcher, whole-stack updates on stackDispatcher.
 */
public class ActivityStack {
    /**
     * The topics stack events are dispatched on.
     */
    public static final ImmutableList TRACKED_TYPES = ImmutableList.of("session_stack");
    public final LinkedList<ActivitySessionEntry> sessions = new LinkedList<>();
    public final Map<Integer, ActivitySessionEntry> sessionsByHash = new HashMap<>();
    public final StackDispatcher dispatcher = new StackDispatcher();
    public final StackDispatcher stackDispatcher = new StackDispatcher();
    /**
     * The sessions as last sent in a stack update.
     */
    public List lastSnapshot = ImmutableList.of();

    /**
     * A copy of the sessions, most recent first.
     */
    public synchronized List snapshotSessions() {
        return ImmutableList.copyOf(this.sessions);
    }

    /**
     * Puts entry on top of the stack.
     */
    public static void pushSession(ActivityStack stack, ActivitySessionEntry entry) {
        synchronized (stack) {
            stack.sessions.addFirst(entry);
            stack.sessionsByHash.put(entry.sessionId, entry);
        }
    }

    /**
     * The module names of the sessions, most recent first: the navigation trace an update carries.
     */
    public static List captureTraceState(ActivityStack stack) {
        synchronized (stack) {
            List<String> trace = new ArrayList<>();
            for (ActivitySessionEntry entry : stack.sessions) {
                trace.add(entry.getModuleName());
            }
            return trace;
        }
    }

    /**
     * Drops the session of a destroyed fragment.
     */
    public synchronized void remove(Fragment fragment) {
        ActivitySessionEntry entry = this.sessionsByHash.remove(fragment.hashCode());
        if (entry != null) {
            this.sessions.remove(entry);
        }
    }
}
