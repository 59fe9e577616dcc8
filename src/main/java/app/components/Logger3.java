/*
 * Static helpers that pass messages to android.util.Log at info, warn or error level, under a tag
 * string or, for the Class overloads, the class's simple name. The overloads with trailing
 * arguments first go through the private format method, which calls String.format only when
 * arguments are actually given. isLoggable checks the fixed TAG, while every writing method logs
 * under the caller's tag and never checks isLoggable itself.
 */
package app.components;

import android.util.Log;

/**
 * Writes messages to the log under a tag (a class stands for its simple name). Messages given with
 * arguments are formatted with String.format first.
 */
public final class Logger3 {
    /**
     * Read only by isLoggable; the writing methods log under the tag their caller passes.
     */
    private static final String TAG = "app";

    /**
     * Private so the class is used only through its static methods.
     */
    private Logger3() {
    }

    /**
     * Whether messages of the level (a Log level such as Log.DEBUG) are written.
     */
    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(Class tag, String message, Throwable throwable) {
        Log.e(tag.getSimpleName(), message, throwable);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * The throwable comes before the message here, the reverse of the error overloads' order.
     */
    public static void log(String tag, Throwable throwable, String message) {
        Log.i(tag, message, throwable);
    }

    public static void log(String tag, Throwable throwable, String format, Object... args) {
        Log.i(tag, format(format, args), throwable);
    }

    public static void logError(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    public static void logError(Class owner, Throwable throwable, String format, Object... args) {
        Log.e(owner.getSimpleName(), format(format, args), throwable);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logException(String tag, Throwable throwable, String format, Object... args) {
        Log.e(tag, format(format, args), throwable);
    }

    /**
     * Logs at error level with the same call as logException; nothing else marks the error as
     * soft.
     */
    public static void reportSoftError(String tag, Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is returned untouched, so "100%" logs as is where
        // String.format("100%") would throw an UnknownFormatConversionException.
        return args.length == 0 ? format : String.format(format, args);
    }
}
