/*
 * Keeps one process-wide Navigator, built lazily on the first getInstance call from the injector's
 * TabStateHolder. navigate only writes the requested state into that shared holder.
 */
package app.components;

import android.content.Context;

/**
 * Moves the tab to the state that navigation asks for.
 */
public final class Navigator {
    private static Navigator instance;
    public final TabStateHolder stateHolder;

    public Navigator(TabStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. The injector passed on
     * any later call is ignored.
     */
    public static synchronized Navigator getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new Navigator(TabStateHolderProvider.getInstance(injector));
        }
        return instance;
    }

    public void navigate(Context context, NavigationParams params) {
        // A null state in the params is written as is.
        this.stateHolder.state = params.state;
    }
}
