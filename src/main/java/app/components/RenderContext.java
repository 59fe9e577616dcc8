package app.components;

import android.content.Context;

/**
 * The screen an action runs for, as its context.
 */
public class RenderContext {
    public final Context context;

    public RenderContext(Context context) {
        this.context = context;
    }
}
