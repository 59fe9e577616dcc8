/*
 * A static entry point for tracing that forwards section begin, section end and the tracing check
 * to whatever tracer TRACER holds at call time. Callers pair each beginSection with an endSection.
 */
package com.facebook.litho;

import app.components.DefaultTracer;
import app.components.Tracer;
import app.components.EmptyTracer;
import app.components.EmptyTracerImpl;

public final class ComponentsSystrace {
    public static final EmptyTracer EMPTY_TRACER = new EmptyTracerImpl();
    /**
     * Public and non-final, so assigning another tracer redirects every later call; EMPTY_TRACER
     * is a separate instance that these methods never use.
     */
    public static Tracer TRACER = new DefaultTracer();

    private ComponentsSystrace() {
    }

    public static void endSection() {
        TRACER.endSection();
    }

    public static void beginSection(String str) {
        TRACER.beginSection(str);
    }

    public static boolean isTracing() {
        return TRACER.isTracing();
    }
}
