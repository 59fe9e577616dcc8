/*
 * Combines the drag, lifecycle and scale callbacks into the one type TouchDispatcher takes.
 */
package app.components;

public interface TouchSink extends TouchTarget, LifecycleCallbacks, ScaleCallbacks {}
