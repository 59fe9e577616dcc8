/*
 * Looks up the app's shared preferences object through the service locator, using the given
 * injector.
 */
package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Gives the app's stored settings.
 */
public final class PrefsFactory {
    private PrefsFactory() {
    }

    public static FbSharedPreferences getInstance(InjectorLike injector) {
        return (FbSharedPreferences) ServiceLocator.getService(0, 34166, injector);
    }
}
