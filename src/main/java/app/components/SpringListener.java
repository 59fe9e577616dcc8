/*
 * Callbacks for spring activation, rest and each update; callers in this code pass null for the
 * rect, and sometimes for the spring.
 */
package app.components;

public interface SpringListener {
  void onSpringActivate(Spring spring, ScaledRect rect);
  void onSpringAtRest(Spring spring, ScaledRect rect);
  void onSpringUpdate(Spring spring, ScaledRect rect);
}
