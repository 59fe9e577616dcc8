package com.facebook.common.stringformat;

import java.util.Locale;

/**
 * Formats strings with a fixed locale, so the output does not change with the device's language.
 */
public final class StringFormatUtil {
    private StringFormatUtil() {
    }

    public static String formatStrLocaleSafe(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
