package app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws one photo drawable at currentRect, clipped to its visible part, and moves it between
 * rects with its spring transition controller or its ValueAnimator transition animator.
 */
public class PhotoImageView extends View {
    public final ImageTransitionController transitionController = new ImageTransitionController(this);
    public final ImageTransitionAnimator transitionAnimator = new ImageTransitionAnimator(this);
    public ScaledRect currentRect;
    public ScaledRect displayRect;
    private Drawable drawable;

    public PhotoImageView(Context context) {
        super(context);
    }

    /** While not interactive (a swipe moves it), the photo takes no touches of its own. */
    public void setInteractive(boolean interactive) {
        setEnabled(interactive);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
    }

    /**
     * Puts the photo at end, in this view's coordinates, and redraws; the caller's spring or
     * animator then moves it from start. The photo is drawn at a copy of end, as the animator's
     * steps are written into the rect drawn before them.
     */
    public void setRects(ScaledRect start, ScaledRect end) {
        ScaledRect previous = currentRect;
        currentRect = new ScaledRect();
        currentRect.bounds.set(end.bounds);
        currentRect.visibleBounds.set(end.visibleBounds);
        notifyRectChanged(previous, currentRect);
        updateRect(previous);
    }

    /**
     * Puts the drawable at the current rect.
     */
    public void notifyRectChanged(ScaledRect previous, ScaledRect current) {
        if (drawable != null && current != null) {
            drawable.setBounds(current.bounds);
        }
    }

    /**
     * Redraws the area the photo left and the area it now covers.
     */
    public void updateRect(ScaledRect previous) {
        Rect dirty = new Rect(currentRect.visibleBounds);
        if (previous != null) {
            dirty.union(previous.visibleBounds);
        }
        invalidate(dirty);
    }

    /**
     * Empties a rect no longer drawn.
     */
    public void release(ScaledRect rect) {
        if (rect != null) {
            rect.bounds.setEmpty();
            rect.visibleBounds.setEmpty();
        }
    }

    /**
     * The drawable's scale at displayRect; 1 without either.
     */
    public float getScale() {
        if (drawable == null || displayRect == null || drawable.getIntrinsicWidth() <= 0) {
            return 1.0f;
        }
        return (float) displayRect.bounds.width() / drawable.getIntrinsicWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null || currentRect == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(currentRect.visibleBounds);
        drawable.setBounds(currentRect.bounds);
        drawable.draw(canvas);
        canvas.restore();
    }
}
