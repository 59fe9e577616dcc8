/*
 * Pairs a per-point drag check, canDrag, with a drag callback, onDrag.
 */
package app.components;

public interface SwipeTouchListener {
    boolean canDrag(float x, float y);
    void onDrag(float x, float y);
}
