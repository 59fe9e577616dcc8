/*
 * Base class for content shown in a photo animation dialog. Subclasses must start the transition,
 * compute the target rect for a drawable, and supply an animation name and a transition key. The
 * remaining hooks have no-op, null or fixed defaults.
 */
package app.components;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class PhotoAnimationContentFragment extends LifecycleFragment {
    public abstract boolean startTransition(PhotoAnimationCallback listener);

    public TransitionConfig getTransitionConfig() {
        return new TransitionConfig(1310728, 1310729, 1310734);
    }

    public void onPrepareExit(EventDispatcher eventBus, boolean z, int i) {
    }

    public abstract ScaledRect computeTargetRect(Drawable drawable, Rect rect);

    public abstract String getAnimationName();

    public TransitionListener getTransitionListener() {
        return null;
    }

    public abstract String getTransitionKey();

    public void onAnimationPrepared(){}

    public void setDismissListener(PhotoDismissListener listener) {
    }

    /**
     * Both animation flags default to false, and subclasses override them to opt in.
     */
    public boolean isAnimatingEnabled() {
        return false;
    }

    public boolean isTransitionAnimated() {
        return false;
    }
}
