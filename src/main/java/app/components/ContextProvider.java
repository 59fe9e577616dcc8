package app.components;

import android.content.Context;

/**
 * Gives the Context an injector scope belongs to.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext(InjectorLike injector) {
        return (Context) ServiceLocator.getService(0, 41297, injector);
    }

    public static Context fromProvider(InjectorLike injector) {
        return getContext(injector);
    }
}
