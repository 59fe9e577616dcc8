package app.components;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The resources an activity hands out: a Resources over the same implementation as the activity's
 * base resources, whose configuration and display metrics the activity refreshes through
 * updateResources.
 */
public class ResourcesWrapper extends Resources {
    public ResourcesWrapper(InjectorContext injector) {
        this(baseResources(injector.getContext()));
    }

    private ResourcesWrapper(Resources base) {
        // The base's class loader and implementation, so views and drawables inflate through
        // this wrapper exactly as through the base.
        super(base.getClassLoader());
        setImpl(base.getImpl());
    }

    /**
     * The resources under the context: an activity's own getResources may return this wrapper, so
     * its base context is asked.
     */
    private static Resources baseResources(Context context) {
        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null) {
            return ((ContextWrapper) context).getBaseContext().getResources();
        }
        return context.getResources();
    }

    public void updateResources(Configuration configuration, DisplayMetrics displayMetrics) {
        updateConfiguration(configuration, displayMetrics);
    }
}
