package app.components;

import android.content.Context;

/**
 * The Context an injector scope belongs to (binding id 10174).
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
