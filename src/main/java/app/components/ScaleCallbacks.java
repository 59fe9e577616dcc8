/*
 * Receives the scale begin, scale factor and scale end events relayed by ScaleListener.
 */
package app.components;

public interface ScaleCallbacks {
  boolean onScale(float factor);
  boolean onScaleBegin();
  void onScaleEnd();
}
