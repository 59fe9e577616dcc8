package app.components;

/**
 * The EmptyTracer: drops every section and never traces.
 */
public class EmptyTracerImpl implements EmptyTracer {
    @Override
    public void beginSection(String name) {
    }

    @Override
    public void endSection() {
    }

    @Override
    public boolean isTracing() {
        return false;
    }
}
