package com.facebook.debug.tracer;

import android.os.Trace;

/**
 * Opens and closes named trace sections on the platform's systrace. Each begin is closed by the
 * next end on the same thread. A03 and A02 are the short forms of beginSection and endSection;
 * A05 and A06 format the name first.
 */
public final class Tracer {
    private Tracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void beginSectionFormat(String format, Object... args) {
        beginSection(String.format(format, args));
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static void A03(String name) {
        beginSection(name);
    }

    public static void A05(String format, Object... args) {
        beginSectionFormat(format, args);
    }

    public static void A06(String format, Object... args) {
        beginSectionFormat(format, args);
    }

    public static void A02() {
        endSection();
    }
}
