package app.components;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the context of a type (such as the activity) behind a context's wrappers.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getContextOfType(Context context, Class type) {
        Context current = context;
        while (current != null) {
            if (type.isInstance(current)) {
                return current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
