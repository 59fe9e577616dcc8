package app.components;

import android.os.Trace;

/**
 * Tracer that writes its sections to the platform's systrace.
 */
public class DefaultTracer implements Tracer {
    @Override
    public void beginSection(String name) {
        Trace.beginSection(name);
    }

    @Override
    public void endSection() {
        Trace.endSection();
    }

    @Override
    public boolean isTracing() {
        return Trace.isEnabled();
    }
}
