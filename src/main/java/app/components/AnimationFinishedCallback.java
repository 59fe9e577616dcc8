package app.components;

/**
 * Told when a ViewScaleAnimator's animation has run to its end.
 */
public abstract class AnimationFinishedCallback {
    public abstract void onAnimationFinished();
}
