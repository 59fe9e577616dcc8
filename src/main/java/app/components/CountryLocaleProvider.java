/*
 * Reads the first locale of the Context's current configuration on each call; get obtains the
 * instance from the service locator.
 */
package app.components;

import android.content.Context;

import java.util.Locale;

/**
 * The locale the app shows its text in (binding 9857).
 */
public class CountryLocaleProvider {
    private final Context context;

    public CountryLocaleProvider(Context context) {
        this.context = context;
    }

    public static CountryLocaleProvider get(InjectorLike injector) {
        return ServiceLocator.getInstance(9857, injector);
    }

    public Locale getLocale() {
        // Index 0 is the top entry of the configuration's locale list.
        return this.context.getResources().getConfiguration().getLocales().get(0);
    }
}
