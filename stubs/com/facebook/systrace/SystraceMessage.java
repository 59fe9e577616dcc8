// Stands in for com.facebook.systrace.SystraceMessage of the maker's published systrace library:
// begins a named trace section that carries arguments.
package com.facebook.systrace;

import app.components.TraceArgsBuilder;

/**
 * Starts trace sections with arguments.
 */
public final class SystraceMessage {
    private SystraceMessage() {
    }

    /**
     * Returns a builder for a section named name under tag; the section begins when the builder is
     * flushed.
     */
    public static TraceArgsBuilder A02(long tag, String name) {
        return new TraceArgsBuilder(tag, name);
    }
}
