package app.components;

import android.animation.TypeEvaluator;

/**
 * {@link android.animation.TypeEvaluator} for the {@link ScaledRect} class.
 * It will reuse the target value to avoid wasting allocations on each step.
 */
public final class RectEvaluator implements TypeEvaluator {
  public final ImageTransitionAnimator host;

  public RectEvaluator(final ImageTransitionAnimator host) {
    this.host = host;
  }

  @Override public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
    final ScaledRect start = (ScaledRect) startValue;
    final ScaledRect end = (ScaledRect) endValue;

    // Created lazily on first use. Every later call overwrites and returns this same instance, so
    // a returned value is only valid until the next step.
    if (host.sourceRect == null) {
      host.sourceRect = new ScaledRect();
    }

    final ScaledRect dest = host.sourceRect;
    // Both the bounds and the visible bounds are interpolated with the same fraction.
    ImageTransitionAnimator.interpolateRect(start.bounds, end.bounds, fraction, dest.bounds);
    ImageTransitionAnimator.interpolateRect(start.visibleBounds, end.visibleBounds, fraction, dest.visibleBounds);

    return host.sourceRect;
  }
}
