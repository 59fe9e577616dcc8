/*
 * Each public callback wraps a lambda and passes it to dispatch, which runs it on every listener,
 * or to query, which stops at the first non-null answer. anyHandled and firstPresent turn boolean
 * and Optional answers into that rule, where null means keep asking. Both paths open a trace
 * section named after the callback and keep dispatchDepth raised for the whole loop. Because of
 * that, a dispatch started from inside a listener shares the same deferral of adds and removes.
 */
package app.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.debug.tracer.Tracer;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The listeners of one activity, and the dispatch of the activity's callbacks to them in the
 * order they were added. A dispatch is bracketed by beginDispatch and finishDispatch, with
 * endDispatch between them when every listener returned normally. Listeners added or removed
 * while a dispatch runs wait, so the set is not changed under the loop; they are applied when the
 * outermost dispatch ends normally.
 */
public class ActivityListenerRegistry {
    /**
     * Insertion-ordered with no duplicates: adding a listener that is already present keeps its
     * first place, so it is called once per dispatch.
     */
    public final Set<ActivityListener> listeners = new LinkedHashSet<>();
    /**
     * The activity the listeners are told about; the activity sets it in onCreate.
     */
    public Activity activity;
    /**
     * Counts the dispatches in progress, nested ones included. While it is above zero, adds and
     * removes go to the pending lists.
     */
    private int dispatchDepth;
    /**
     * Waiting adds and removes. Each operation drops one waiting entry of the opposite kind for
     * the same listener, so the later request wins.
     */
    private final List<ActivityListener> pendingAdds = new ArrayList<>();
    private final List<ActivityListener> pendingRemoves = new ArrayList<>();

    /**
     * Called before the loop and paired with finishDispatch in a finally. Without that pairing the
     * depth would stay raised and every later add and remove would keep waiting.
     */
    public static void beginDispatch(ActivityListenerRegistry registry) {
        synchronized (registry) {
            registry.dispatchDepth++;
        }
    }

    /**
     * Called once every listener returned: the outermost dispatch applies the waiting changes.
     */
    public static void endDispatch(ActivityListenerRegistry registry) {
        synchronized (registry) {
            // Depth 1 means no outer dispatch is still looping over the set, so it is safe to
            // change now. For example, if a listener's onResume triggers onPause, the inner end
            // sees depth 2 and leaves the changes, and the outer end sees 1 and applies them.
            if (registry.dispatchDepth == 1) {
                registry.applyPending();
            }
        }
    }

    public static void finishDispatch(ActivityListenerRegistry registry) {
        synchronized (registry) {
            // Runs in finally, after endDispatch on a normal return. If a listener throws,
            // endDispatch is skipped and the queued changes wait for the next dispatch that ends
            // normally at depth 1.
            registry.dispatchDepth--;
        }
    }

    public static void addListener(ActivityListenerRegistry registry, ActivityListener listener) {
        synchronized (registry) {
            if (registry.dispatchDepth > 0) {
                // Cancels an earlier queued removal, so the listener is present once the dispatch
                // ends.
                registry.pendingRemoves.remove(listener);
                registry.pendingAdds.add(listener);
            } else {
                registry.listeners.add(listener);
            }
        }
    }

    /**
     * An instance method, unlike addListener, but it locks the same monitor, because a
     * synchronized instance method locks this.
     */
    public synchronized void removeListener(ActivityListener listener) {
        if (this.dispatchDepth > 0) {
            this.pendingAdds.remove(listener);
            this.pendingRemoves.add(listener);
        } else {
            this.listeners.remove(listener);
        }
    }

    private void applyPending() {
        // Adds are applied before removes, so a listener left in both lists is absent afterwards.
        this.listeners.addAll(this.pendingAdds);
        this.listeners.removeAll(this.pendingRemoves);
        this.pendingAdds.clear();
        this.pendingRemoves.clear();
    }

    /**
     * One event for the listeners.
     */
    private interface Call {
        void run(ActivityListener listener);
    }

    /**
     * One question for the listeners; a non-null answer ends the dispatch.
     */
    private interface Query<T> {
        T ask(ActivityListener listener);
    }

    /**
     * The depth is raised before the trace section opens and lowered after it closes, so it covers
     * the whole traced loop; the finally keeps both balanced when a listener throws.
     */
    private void dispatch(String section, Call call) {
        beginDispatch(this);
        Tracer.beginSection(section);
        try {
            for (ActivityListener listener : this.listeners) {
                call.run(listener);
            }
            // Reached only when no listener threw, so an exception leaves the queued changes in
            // place.
            endDispatch(this);
        } finally {
            Tracer.endSection();
            finishDispatch(this);
        }
    }

    /**
     * Asks each listener in turn and returns the first answer that is not null, or null.
     */
    private <T> T query(String section, Query<T> query) {
        beginDispatch(this);
        Tracer.beginSection(section);
        try {
            T answer = null;
            for (ActivityListener listener : this.listeners) {
                answer = query.ask(listener);
                // Null means this listener had no answer, so later listeners are asked only while
                // the answers stay null.
                if (answer != null) {
                    break;
                }
            }
            endDispatch(this);
            return answer;
        } finally {
            Tracer.endSection();
            finishDispatch(this);
        }
    }

    private boolean anyHandled(String section, Query<Boolean> query) {
        // False is mapped to null so the loop keeps going, and only true stops it. For example, if
        // the listeners answer false, true, true, the loop stops at the second and the third is
        // never asked.
        Boolean handled = query(section, listener -> query.ask(listener) ? Boolean.TRUE : null);
        return handled != null;
    }

    private Optional<Boolean> firstPresent(String section, Query<Optional<Boolean>> query) {
        Optional<Boolean> answer = query(section, listener -> {
            Optional<Boolean> result = query.ask(listener);
            return result.isPresent() ? result : null;
        });
        // Absent answers are turned into null inside query so they do not stop the loop. When no
        // listener answered, absent is returned rather than null.
        return answer == null ? Optional.<Boolean>absent() : answer;
    }

    /**
     * Runs every listener's onRestoreState; true when any took over creation.
     */
    public boolean restoreState(Bundle savedState) {
        // A one-element array lets the lambda collect the result, because a captured local must be
        // effectively final.
        final boolean[] handled = new boolean[1];
        // Every listener runs even after one returns true, because |= does not short-circuit; the
        // result is true if any listener returned true.
        dispatch("FbActivityListeners.onBeforeSuperOnCreate", listener -> handled[0] |= listener.onRestoreState(this.activity, savedState));
        return handled[0];
    }

    /**
     * Runs every listener's onCreate; true when any handled creation.
     */
    public boolean handleCreate(Bundle savedState) {
        final boolean[] handled = new boolean[1];
        // Same every-listener rule as restoreState: a true answer does not keep later listeners
        // from seeing onCreate.
        dispatch("FbActivityListeners.onCreate", listener -> handled[0] |= listener.onCreate(this.activity, savedState));
        return handled[0];
    }

    public void onCreateComplete() {
        dispatch("FbActivityListeners.onCreateComplete", listener -> listener.onCreateComplete(this.activity));
    }

    public void onPostCreate(Bundle savedState) {
        dispatch("FbActivityListeners.onPostCreate", listener -> listener.onPostCreate(this.activity, savedState));
    }

    public void onStart() {
        dispatch("FbActivityListeners.onStart", listener -> listener.onStart(this.activity));
    }

    public void onResume() {
        dispatch("FbActivityListeners.onResume", listener -> listener.onResume(this.activity));
    }

    public void onPause() {
        dispatch("FbActivityListeners.onPause", listener -> listener.onPause(this.activity));
    }

    public void onStop() {
        dispatch("FbActivityListeners.onStop", listener -> listener.onStop(this.activity));
    }

    public void onDestroy() {
        dispatch("FbActivityListeners.onDestroy", listener -> listener.onDestroy(this.activity));
    }

    public void onFinish() {
        dispatch("FbActivityListeners.finish", listener -> listener.onFinish(this.activity));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch("FbActivityListeners.onActivityResult", listener -> listener.onActivityResult(this.activity, requestCode, resultCode, data));
    }

    public void onConfigurationChanged(Configuration configuration) {
        dispatch("FbActivityListeners.onConfigurationChanged", listener -> listener.onConfigurationChanged(this.activity, configuration));
    }

    public void onContentChanged() {
        dispatch("FbActivityListeners.onContentChanged", listener -> listener.onContentChanged(this.activity));
    }

    public void onNewIntent(Intent intent) {
        dispatch("FbActivityListeners.onNewIntent", listener -> listener.onNewIntent(this.activity, intent));
    }

    public void onPictureInPictureChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        dispatch("FbActivityListeners.onPictureInPictureModeChanged", listener -> listener.onPictureInPictureChanged(this.activity, isInPictureInPictureMode, configuration));
    }

    public void onTitleChanged(CharSequence title, int color) {
        dispatch("FbActivityListeners.onTitleChanged", listener -> listener.onTitleChanged(this.activity, title, color));
    }

    public void onUserInteraction() {
        dispatch("FbActivityListeners.onUserInteraction", listener -> listener.onUserInteraction(this.activity));
    }

    public void onUserLeaveHint() {
        dispatch("FbActivityListeners.onUserLeaveHint", listener -> listener.onUserLeaveHint(this.activity));
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        dispatch("FbActivityListeners.onWindowFocusChanged", listener -> listener.onWindowFocusChanged(this.activity, hasFocus));
    }

    public void onCreateOptionsMenu(Menu menu) {
        dispatch("FbActivityListeners.onCreateOptionsMenu", listener -> listener.onCreateOptionsMenu(menu));
    }

    public void onPrepareOptionsMenu(Menu menu) {
        dispatch("FbActivityListeners.onPrepareOptionsMenu", listener -> listener.onPrepareOptionsMenu(menu));
    }

    /**
     * True once a listener consumed the item; the later listeners are not asked.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Unlike the menu callbacks above, this stops at the first listener that returns true.
        return anyHandled("FbActivityListeners.onOptionsItemSelected", listener -> listener.onOptionsItemSelected(menuItem));
    }

    /**
     * The first dialog a listener makes, or null.
     */
    public Dialog createDialog(int id) {
        // A listener that returns null passes the request on, and the first non-null dialog is
        // returned.
        return query("FbActivityListeners.onCreateDialog", listener -> listener.onCreateDialog(this.activity, id));
    }

    public boolean onPrepareDialog(int id, Dialog dialog) {
        return anyHandled("FbActivityListeners.onPrepareDialog", listener -> listener.onPrepareDialog(this.activity, id, dialog));
    }

    public boolean handleBackPressed() {
        return anyHandled("FbActivityListeners.onBackPressed", listener -> listener.onBackPressed(this.activity));
    }

    public boolean handleException(Throwable throwable) {
        // Passes any Throwable, though the trace section is named for service exceptions; the
        // first listener that returns true ends the loop.
        return anyHandled("FbActivityListeners.handleServiceException", listener -> listener.handleException(this.activity, throwable));
    }

    /**
     * The first listener's present answer, or absent when none answered.
     */
    public Optional<Boolean> onKeyDown(int keyCode, KeyEvent keyEvent) {
        // A present false also stops the loop, because it counts as an answer; only absent lets
        // the next listener be asked.
        return firstPresent("FbActivityListeners.onKeyDown", listener -> listener.onKeyDown(this.activity, keyCode, keyEvent));
    }

    public Optional<Boolean> onKeyUp(int keyCode, KeyEvent keyEvent) {
        return firstPresent("FbActivityListeners.onKeyUp", listener -> listener.onKeyUp(this.activity, keyCode, keyEvent));
    }

    public Optional<Boolean> onSearchRequested() {
        return firstPresent("FbActivityListeners.onSearchRequested", listener -> listener.onSearchRequested(this.activity));
    }

    public ActivityListenerRegistry() {
    }

    /**
     * Takes both arguments but keeps neither. Under either constructor the registry starts empty,
     * with a null activity until the activity sets it in onCreate.
     */
    public ActivityListenerRegistry(ActivityListenerFactory activityListenerFactory, SampleCounter sampleCounter) {
    }
}
