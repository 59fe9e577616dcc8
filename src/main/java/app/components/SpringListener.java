package app.components;

/**
 * The rect may be null. The scale binding and the dismiss path both pass null.
 */
public interface SpringListener {
  void onSpringActivate(AnimationSpring spring, ScaledRect rect);
  void onSpringAtRest(AnimationSpring spring, ScaledRect rect);
  void onSpringUpdate(AnimationSpring spring, ScaledRect rect);
}
