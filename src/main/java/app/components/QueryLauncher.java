package app.components;

import android.content.Context;

/**
 * Opens the screen of an address that a query answered (binding 10522).
 */
public final class QueryLauncher {
    private final LinkNavigator navigator;

    public QueryLauncher(InjectorLike injector) {
        this.navigator = LinkNavigator.get(injector);
    }

    public void launch(Object query, Context context) {
        this.navigator.navigate(context, String.valueOf(query));
    }
}
