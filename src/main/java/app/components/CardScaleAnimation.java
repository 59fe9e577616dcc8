package app.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Dismisses a card: it grows to the given scale around its centre while it fades out.
 */
public final class CardScaleAnimation extends Animation {
    public final View card;
    public final float scale;

    public CardScaleAnimation(View card, float scale) {
        this.card = card;
        this.scale = scale;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float s = 1.0f + (this.scale - 1.0f) * interpolatedTime;
        t.getMatrix().setScale(s, s, this.card.getWidth() / 2.0f, this.card.getHeight() / 2.0f);
        t.setAlpha(1.0f - interpolatedTime);
    }
}
