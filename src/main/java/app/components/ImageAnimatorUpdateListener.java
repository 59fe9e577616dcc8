/*
 * On each frame, takes the animated ScaledRect, makes it the view's current rect, notifies with
 * the old and new rects, and updates from the old one. It then hands the old rect back to the
 * host's sourceRect, which RectEvaluator writes the next frame into, so two rects alternate.
 */
package app.components;

import android.animation.ValueAnimator;

public final class ImageAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ImageTransitionAnimator host;

  public ImageAnimatorUpdateListener(final ImageTransitionAnimator host) {
    this.host = host;
  }

  @Override public final void onAnimationUpdate(final ValueAnimator animation) {
    final ScaledRect rect = (ScaledRect) animation.getAnimatedValue();
    final PhotoImageView view = host.view;

    final ScaledRect previous = view.currentRect;
    view.currentRect = rect;
    view.notifyRectChanged(previous, rect);
    view.updateRect(previous);
    host.sourceRect = previous;
  }
}
