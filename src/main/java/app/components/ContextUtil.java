package app.components;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context helpers.
 */
public final class ContextUtil {
    private ContextUtil() {
    }

    /**
     * Walks the chain of ContextWrappers from context down and returns the first Context that is
     * an instance of type, or null when none is.
     */
    public static Object unwrap(Context context, Class type) {
        while (context != null) {
            if (type.isInstance(context)) {
                return context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
