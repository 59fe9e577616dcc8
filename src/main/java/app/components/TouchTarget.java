/*
 * Receives drag start, drag deltas and fling velocities; isTurntableMode picks the controller
 * kind.
 */
package app.components;

public interface TouchTarget {
  boolean isTurntableMode();
  void onDragStart();
  void drag(float dx, float dy);
  void fling(float vx, float vy);
}
