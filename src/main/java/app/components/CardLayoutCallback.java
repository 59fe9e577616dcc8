/*
 * Second step of the card-load pipeline. It takes the built card view, adjusts visibility across
 * the stack, installs the view in the target slot at the stack's inner width and returns that
 * slot. A null view gives a failed future carrying NullPointerException.
 */
package app.components;

import android.view.View;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class CardLayoutCallback implements AsyncTransform {
    public final AbstractQuestionStackView stack;
    public final PinCardView card;

    public CardLayoutCallback(AbstractQuestionStackView abstractQuestionStackView, PinCardView pinCardView) {
        this.stack = abstractQuestionStackView;
        this.card = pinCardView;
    }

    public final ListenableFuture apply(Object obj) {
        View view = (View) obj;
        if (view == null) {
            return FutureUtil.immediateFailedFuture(new NullPointerException());
        }
        AbstractQuestionStackView stackView = this.stack;
        // In hidden mode, descendants matching a tag string from resources are made fully
        // transparent.
        if (!stackView.cardsVisible) {
            String tag = stackView.getResources().getString(2131895095);
            ImmutableList.Builder builder = ImmutableList.builder();
            ViewFinder.collectViews(view, builder, tag);
            Iterator iterator = ((ImmutableCollection) builder.build()).iterator();
            while (iterator.hasNext()) {
                ((View) iterator.next()).setAlpha(0.0f);
            }
        } else {
            // In visible mode, i runs from childCount-2 down to 0, so every card except the bottom
            // one shows its content. Example: 3 children show the cards at top indices 1 and 0.
            // cardViews must hold at least childCount-1 entries.
            for (int i = stackView.getChildCount() - 2; i >= 0; i--) {
                AbstractQuestionStackView.getCardFromTop(stackView, i).contentView.setVisibility(0);
            }
        }
        PinCardView pinCardView = this.card;
        AbstractQuestionStackView abstractQuestionStackView = this.stack;
        // The width passed is the stack width minus left and right padding.
        pinCardView.setContentView(view, (abstractQuestionStackView.getWidth() - abstractQuestionStackView.getPaddingLeft()) - abstractQuestionStackView.getPaddingRight());
        return FutureUtil.immediateFuture(this.card);
    }
}
