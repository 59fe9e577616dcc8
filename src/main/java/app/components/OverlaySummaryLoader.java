package app.components;

import android.content.Context;

/**
 * Loads the overlay summaries of others' stories (binding 8747), with the Context their labels
 * come from.
 */
public final class OverlaySummaryLoader {
    public final ScopedProvider injector;
    public final Context context;

    public OverlaySummaryLoader(InjectorContext injector) {
        this.injector = new ScopedProvider(5, injector);
        this.context = injector.getContext();
    }
}
