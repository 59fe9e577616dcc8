/*
 * Returns the JVM default locale, read fresh on each call, not cached.
 */
package app.components;

import java.util.Locale;

/**
 * Gives the device's locale.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
