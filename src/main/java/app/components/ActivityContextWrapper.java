/*
 * Wraps a context with its own cloned LayoutInflater and, in the Activity constructor, also keeps
 * the Activity it was built from.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class ActivityContextWrapper extends BaseContextWrapper implements LayoutInflater.Factory {
    public Activity activity;
    public final Context baseContext;
    public final LayoutInflater inflater;

    private ActivityContextWrapper(Context context) {
        super(context);

        this.baseContext = context;
        this.inflater =
                LayoutInflater
                        .from(context)
                        .cloneInContext(context);

        // LayoutInflater.setFactory throws when a factory is already set, so this wrapper
        // registers only on a clone that has none.
        if (this.inflater.getFactory() == null) {
            this.inflater.setFactory(this);
        }
    }

    public ActivityContextWrapper(Activity activity) {
        this(new ContextWrapper(activity));

        this.activity = activity;
    }
}
