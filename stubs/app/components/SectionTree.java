/* Stand-in for the maker's UI component library (list sections): holds the root section, runs its
 * life cycle (state made or carried over, service bound, data bound) and applies queued state
 * updates on the main thread, binding the section again after each. */
package app.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SectionTree {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SectionEventHandlers eventHandlers = new SectionEventHandlers();
    public final Context androidContext;
    public Section root;
    public String focusedKey;
    public int focusedIndex = -1;
    public int focusedOffset;

    public SectionTree(Context androidContext) {
        this.androidContext = androidContext;
    }

    public static void postToHandler(Handler handler, Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Mounts section as the root. A new instance of the mounted root (same key) takes over its
     * state and service; the old one is unbound.
     */
    public void setRoot(Section section) {
        ComponentContext context = new ComponentContext(this.androidContext);
        context.section = section;
        context.tree = this;
        section.scopedContext = context;
        if (section.globalKey == null) {
            section.globalKey = section.getClass().getSimpleName();
        }
        Section previous = this.root;
        this.root = section;
        if (previous == null || !previous.globalKey.equals(section.globalKey)) {
            section.initState(context);
            section.createConnectionService(context);
        } else if (previous != section) {
            section.copyStateTo(previous.getStateContainer(), section.getStateContainer());
            section.copyConnectionService(context, previous, section);
            previous.disconnect(previous.scopedContext);
        }
        bind(section);
    }

    private void bind(Section section) {
        section.updateConnection(section.scopedContext);
        section.resetWaitingFlag(section.scopedContext);
    }

    public void enqueue(final Section section, final StateUpdate update) {
        this.handler.post(() -> {
            section.applyStateUpdate(update);
            if (section == this.root) {
                bind(section);
            }
        });
    }

    public void focus(String key, int index, int offset) {
        this.focusedKey = key;
        this.focusedIndex = index;
        this.focusedOffset = offset;
    }
}
