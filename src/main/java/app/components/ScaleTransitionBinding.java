package app.components;

import androidx.annotation.Nullable;

/**
 * Binds a spring to an {@link ImageTransitionController}.
 * {@link SpringListenerBase} interpolates between the source and destination scale
 * based on the spring's current value.
 */
public final class ScaleTransitionBinding extends SpringListenerBase {

  public final ImageTransitionController target;
  /**
   * May be null; the spring callbacks check it and pass a null rect, since this binding changes
   * only scale.
   */
  public final SpringListener listener;

  public ScaleTransitionBinding(
      final ImageTransitionController target,
      @Nullable final SpringListener listener) {
    this.target = target;
    this.listener = listener;
  }

}
