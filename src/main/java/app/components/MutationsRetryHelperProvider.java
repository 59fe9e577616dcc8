package app.components;

import android.content.Context;

/**
 * The injector scope that OfflineMutationsRetryJobService gets its retry helper from: the one of
 * the service's context.
 */
public final class MutationsRetryHelperProvider {
    public final InjectorLike injector;

    public MutationsRetryHelperProvider(Context context) {
        this.injector = ServiceLocator.get(context);
    }
}
