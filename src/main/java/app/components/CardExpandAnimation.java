/*
 * Animates a pin card between two margins and two content heights while fading a list of views in.
 * Each frame interpolates linearly, sends a changed margin through PinCardView.applyMargins and a
 * changed height through setContentHeight, then requests one layout if either changed. The last
 * applied values are cached, so frames that change nothing cost no layout pass.
 */
package app.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CardExpandAnimation extends Animation {
    public final PinCardView card;
    public final int startMargin;
    public final int endMargin;
    public final int startHeight;
    public final int endHeight;
    public final ImmutableList fadeViews;
    /**
     * Starting at -1 makes the first frame apply margin and height, unless the computed value is
     * itself -1.
     */
    public int lastMargin = -1;
    public int lastHeight = -1;
    public float lastAlpha = 0.0F;

    public CardExpandAnimation(PinCardView pinCardView, int startMargin, int endMargin, int startHeight, int endHeight, ImmutableList immutableList) {
        this.card = pinCardView;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.fadeViews = immutableList;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int fromMargin = this.startMargin;
        // Linear step: startMargin 0 and endMargin 40 at interpolatedTime 0.5 give 20. The int
        // cast truncates toward zero, so 20.9 becomes 20.
        int margin = (int) (fromMargin + (this.endMargin - fromMargin) * interpolatedTime);
        int fromHeight = this.startHeight;
        int height = (int) (fromHeight + (this.endHeight - fromHeight) * interpolatedTime);
        float alpha = (interpolatedTime * 1.0F) + 0.0F;

        if (margin != this.lastMargin) {
            PinCardView card = this.card;
            PinCardView.applyMargins(card, margin);
        }
        if (height != this.lastHeight) {
            PinCardView card2 = this.card;
            card2.setContentHeight(height);
        }
        // Margins and height are both set before this single requestLayout, so a frame that
        // changes both triggers one layout pass, not two.
        boolean changed = (margin != this.lastMargin || height != this.lastHeight);
        if (changed) {
            this.card.requestLayout();
        }

        // lastAlpha starts at 0, so a first frame at time 0 leaves the fade views' alpha as it
        // was.
        if (alpha != this.lastAlpha) {
            Iterator it = this.fadeViews.iterator();
            while (it.hasNext()) {
                View view = (View) it.next();
                view.setAlpha(alpha);
            }
        }

        this.lastMargin = margin;
        this.lastHeight = height;
        this.lastAlpha = alpha;
    }
}
