package app.components;

import androidx.annotation.Nullable;

/**
 * Binds a spring to an {@link ImageTransitionController}.
 * {@link SpringListenerBase} interpolates between the source and destination rects
 * based on the spring's current value.
 */
public final class SpringTransitionBinding extends SpringListenerBase {
  /**
   * Reused as the interpolation target on every spring update, so each step writes into this one
   * rect instead of allocating a new one.
   */
  public final ScaledRect state = new ScaledRect();
  public final ImageTransitionController target;
  public final SpringListener listener;

  public SpringTransitionBinding(
      final ImageTransitionController target,
      @Nullable final SpringListener listener) {
    this.target = target;
    // May be null; the spring callbacks check it before forwarding.
    this.listener = listener;
  }
}
