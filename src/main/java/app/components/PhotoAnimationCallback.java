package app.components;

/**
 * How a photo dialog's content fragment tells the dialog that its photo is ready to animate in,
 * and that the dialog may finish.
 */
public interface PhotoAnimationCallback {
    void onAnimationReady(boolean shouldAnimate);

    void onFinishRequested();
}
