/*
 * Drives two independent springs on a PhotoImageView. activeAnimation moves a drawable from a
 * source rect to a target rect, and pendingAnimation drives a scale change about a vertical pivot.
 * Both springs come from one SpringSystem built in the constructor, and each is sent toward an end
 * value of 1.0. The bound listeners (SpringTransitionBinding and ScaleTransitionBinding) receive
 * this controller, whose startRect, endRect, startScaleX and targetScale fields hold the values of
 * the current run. currentRect reads the active spring's position to report where the drawable is
 * now, in screen coordinates.
 */
package app.components;

import android.graphics.drawable.Drawable;

import com.google.common.base.Preconditions;

/**
 * Animates a drawable inside a PhotoImageView with springs, both between two rects and in scale.
 */
public final class ImageTransitionController {
    public ScaledRect startRect;
    public ScaledRect endRect;
    public float startScaleX;
    public float targetScale;
    public final PhotoImageView view;
    private final SpringSystem animatorFactory;
    public Spring activeAnimation;
    public Spring pendingAnimation;

    public ImageTransitionController(PhotoImageView photoImageView) {
        this.animatorFactory = new SpringSystem(AnimationLooper.create());
        this.view = photoImageView;
    }

    /**
     * Uses the same screen-to-view conversion as ImageTransitionAnimator: the view's screen
     * position is subtracted from copies of both rects.
     */
    private ScaledRect toLocalRect(ScaledRect rect) {
        int[] loc = new int[2];
        this.view.getLocationOnScreen(loc);

        ScaledRect result = new ScaledRect();
        result.bounds.set(rect.bounds);
        result.visibleBounds.set(rect.visibleBounds);

        result.bounds.offset(-loc[0], -loc[1]);
        result.visibleBounds.offset(-loc[0], -loc[1]);
        return result;
    }

    /**
     * Interpolates between startRect and endRect at the active spring's position, then adds the
     * view's screen position back, mirroring toLocalRect. For example, a local left of 100 in a
     * view at x 40 gives a screen left of 140. Throws NullPointerException unless animateIn has
     * run and its spring has not been cleared by cancelAnimations.
     */
    public final ScaledRect currentRect() {
        Preconditions.checkNotNull(this.activeAnimation);
        Preconditions.checkNotNull(this.endRect);
        Preconditions.checkNotNull(this.startRect);

        ScaledRect newRect = new ScaledRect();
        ScaledRect.interpolate(startRect, endRect, activeAnimation != null ? (float) this.activeAnimation.state.position : 1.0F, newRect);


        int[] loc = new int[2];
        this.view.getLocationOnScreen(loc);

        ScaledRect result = new ScaledRect();
        result.bounds.set(newRect.bounds);
        result.visibleBounds.set(newRect.visibleBounds);

        result.bounds.offset(loc[0], loc[1]);
        result.visibleBounds.offset(loc[0], loc[1]);
        return result;
    }

    /**
     * Destroys both springs and nulls the fields, so currentRect fails its precondition until
     * animateIn runs again.
     */
    public final void cancelAnimations() {
        if (this.activeAnimation != null) {
            this.activeAnimation.destroy();
            this.activeAnimation = null;
        }

        if (this.pendingAnimation != null) {
            this.pendingAnimation.destroy();
            this.pendingAnimation = null;
        }
    }

    /**
     * Starts a scale spring. It uses startScaleY as the view's Y pivot, records the current X
     * scale and the target for the bound listener, and drives a fresh spring to 1.0. Only a
     * previous scale spring is destroyed; the rect spring keeps running.
     */
    public final void animateScale(
        float targetScale,
        float startScaleY,
        float tension,
        float friction,
        SpringListener listener) {
        if (this.pendingAnimation != null) {
            this.pendingAnimation.destroy();
        }

        this.view.setPivotY(startScaleY);
        this.startScaleX = this.view.getScaleX();
        this.targetScale = targetScale;
        this.pendingAnimation = this.animatorFactory.createSpring();

        // Tension and friction pass through SpringConfigConverter, whose constructor takes
        // friction first, before the SpringConfig is built.
        SpringConfigConverter springConverter = new SpringConfigConverter(friction, tension);
        this.pendingAnimation.setSpringConfig(SpringConfig.create(springConverter.friction, springConverter.tension));
        this.pendingAnimation.addListener(new ScaleTransitionBinding(this, listener));
        this.pendingAnimation.setEndValue(1.0);
    }

    /**
     * Starts the rect transition. Both screen rects are converted to view coordinates and stored
     * for currentRect and the listener, the drawable and rects go to the view, and a fresh spring
     * is driven to 1.0. Only an earlier rect spring is destroyed; the scale spring is left alone.
     */
    public final void animateIn(Drawable drawable, ScaledRect sourceRect, ScaledRect targetRect, float tension, float friction, SpringListener listener) {
        if (this.activeAnimation != null) {
            this.activeAnimation.destroy();
        }

        startRect = toLocalRect(sourceRect);
        endRect = toLocalRect(targetRect);
        view.setDrawable(drawable);
        view.setRects(startRect, endRect);

        this.activeAnimation = this.animatorFactory.createSpring();
        SpringConfigConverter springConverter = new SpringConfigConverter(friction, tension);
        this.activeAnimation.setSpringConfig(SpringConfig.create(springConverter.friction, springConverter.tension));
        this.activeAnimation.addListener(new SpringTransitionBinding(this, listener));
        this.activeAnimation.setEndValue(1.0);
    }
}
