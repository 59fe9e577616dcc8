/*
 * Exposes static native methods, implemented in the perftestlogger library that the static
 * initializer loads when the class is first initialized, for clearing, resizing, checking,
 * flushing to a LogProcessor and writing log entries.
 */
package com.facebook.perftestutils.logger;

import app.components.NativeLibraryLoader;

public class BufferedPerfTestLogger
{
    static
    {
        NativeLibraryLoader.load("perftestlogger");
    }

    public static native void clear();

    public static native int checkOverflow();

    public static native void resizeBuffer(int size);

    public static native void flush(LogProcessor logProcessor);

    /**
     * The log overloads drop trailing arguments in turn, down to just tag and key; each returns
     * the native result as a boolean.
     */
    public static native boolean log(String tag,
                                     String key,
                                     String info,
                                     String debugInfo,
                                     long startTime,
                                     long endTime,
                                     String extra);

    public static native boolean log(String tag,
                                     String key,
                                     String info,
                                     String debugInfo,
                                     long startTime,
                                     long endTime);

    public static native boolean log(String tag,
                                     String key,
                                     long startTime,
                                     long endTime);

    public static native boolean log(String tag, String key);
}
