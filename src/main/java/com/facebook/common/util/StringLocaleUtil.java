package com.facebook.common.util;

import java.util.Locale;

/**
 * Formats strings in the device's language.
 */
public final class StringLocaleUtil {
    private StringLocaleUtil() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
