package app.components;

/**
 * A Tracer that records nothing.
 */
public interface EmptyTracer extends Tracer {
}
