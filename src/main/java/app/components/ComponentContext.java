package app.components;

import android.content.Context;

/**
 * The context components are made in: the Android context and the component being built, if any;
 * for a list section, the section and its tree.
 */
public class ComponentContext {
    public final Context androidContext;
    public Component rootComponent;
    public Section section;
    public SectionTree tree;
    public ComponentEventHandler rootEvent;

    public ComponentContext(Context context) {
        this.androidContext = context;
    }

    public Section getSection() {
        return this.section;
    }

    public ComponentEventHandler createEventHandler(int id, Object[] params) {
        return new ComponentEventHandler(this.section, id, params);
    }

    /**
     * Queues the update on the tree, which applies it to this context's section.
     */
    public void enqueueUpdate(StateUpdate update) {
        this.tree.enqueue(this.section, update);
    }

    public void enqueueNamedUpdate(StateUpdate update, String name) {
        enqueueUpdate(update);
    }
}
