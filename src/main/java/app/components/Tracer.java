package app.components;

/**
 * A sink for named trace sections: each beginSection is closed by the next endSection.
 * ComponentsSystrace sends its sections to the one it holds.
 */
public interface Tracer {
    void beginSection(String name);

    void endSection();

    boolean isTracing();
}
