/*
 * Spring callbacks for the two transition bindings, dispatched by instanceof. A
 * SpringTransitionBinding moves the image view's rect between the target's start and end rects,
 * and a ScaleTransitionBinding scales the view. Each forwards update, rest and activation to its
 * optional SpringListener.
 */
package app.components;

/**
 * Spring callbacks shared by the transition bindings; dispatches on the concrete binding type.
 */
public class SpringListenerBase implements SpringCallback {
  @Override public final void onSpringUpdate(final Spring spring) {
    if (this instanceof SpringTransitionBinding) {
      final SpringTransitionBinding holder = (SpringTransitionBinding) this;

      final float v = (float) spring.state.position;
      final PhotoImageView view = holder.target.view;
      // A copy taken before the interpolation, because from the second update on
      // view.currentRect is the reused state object that it overwrites.
      final ScaledRect previous = new ScaledRect();
      previous.bounds.set(view.currentRect.bounds);
      previous.visibleBounds.set(view.currentRect.visibleBounds);
      // Writes the rect for spring position v into the binding's own state object, which the view
      // then keeps as its current rect.
      ScaledRect.interpolate(holder.target.startRect, holder.target.endRect, v, holder.state);

      view.currentRect = holder.state;
      view.notifyRectChanged(previous, holder.state);
      view.updateRect(previous);

      // The listener gets that same reused state object, which the next update overwrites.
      if (holder.listener != null) {
        holder.listener.onSpringUpdate(spring, holder.state);
      }

      return;
    }

    if (this instanceof ScaleTransitionBinding) {
      final ScaleTransitionBinding holder = (ScaleTransitionBinding) this;

      final float v = (float) spring.state.position;
      // Linear scale from startScaleX toward targetScale, applied to both axes: a start of 1, a
      // target of 2 and a position of 0.5 give 1.5.
      final float scale =
          holder.target.startScaleX + v * (holder.target.targetScale - holder.target.startScaleX);
      holder.target.view.setScaleX(scale);
      holder.target.view.setScaleY(scale);

      if (holder.listener != null) {
        holder.listener.onSpringUpdate(spring, null);
      }
    }
  }

  @Override public final void onSpringAtRest(final Spring spring) {
    if (this instanceof SpringTransitionBinding) {
      final SpringTransitionBinding holder = (SpringTransitionBinding) this;
      // At rest the target's activeAnimation is cleared; the scale branch clears pendingAnimation
      // instead.
      holder.target.activeAnimation = null;
      if (holder.listener != null) {
        holder.listener.onSpringAtRest(spring, holder.state);
      }

      return;
    }

    if (this instanceof ScaleTransitionBinding) {
      final ScaleTransitionBinding holder = (ScaleTransitionBinding) this;
      holder.target.pendingAnimation = null;
      if (holder.listener != null) {
        holder.listener.onSpringAtRest(spring, null);
      }
    }
  }

  @Override public final void onSpringActivate(final Spring spring) {
    if (this instanceof SpringTransitionBinding) {
      final SpringTransitionBinding holder = (SpringTransitionBinding) this;
      if (holder.listener != null) {
        holder.listener.onSpringActivate(spring, holder.target.startRect);
      }

      return;
    }

    if (this instanceof ScaleTransitionBinding) {
      final ScaleTransitionBinding holder = (ScaleTransitionBinding) this;
      if (holder.listener != null) {
        // Both bindings pass the target's startRect on activation, though scale updates and rest
        // pass null.
        holder.listener.onSpringActivate(spring, holder.target.startRect);
      }
    }
  }

  @Override public final void onSpringEndStateChange(Spring spring) {
  }
}
