package app.components;

import android.content.Context;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49331): it has what the
 * factory calls and nothing more.
 */
public final class VideoPollViewHelper {
    public VideoPollViewHelper(InjectorContext injector, Context context) {
    }
}
