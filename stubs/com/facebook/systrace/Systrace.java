// Stands in for com.facebook.systrace.Systrace of the maker's published systrace library: trace
// sections for the platform tracer.
package com.facebook.systrace;

import android.os.Trace;

/**
 * Ends trace sections begun through SystraceMessage.
 */
public final class Systrace {
    private Systrace() {
    }

    /**
     * Ends the innermost section begun for the given tag.
     */
    public static void A00(long tag) {
        Trace.endSection();
    }
}
