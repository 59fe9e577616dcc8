/*
 * When the top question card loads, shifts each card in the stack up one step with an animation,
 * then adds the initial cards and reports the advance; on failure it logs and tries to show a
 * connectivity card.
 */
package app.components;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A result callback for loading the top card of an {@link AbstractQuestionStackView}.
 */
public final class PlaceQuestionLoadCallback implements ResultCallback3 {

  public final AbstractQuestionStackView stack;
  public final PinCardView card;

  public PlaceQuestionLoadCallback(final AbstractQuestionStackView stack, final PinCardView card) {
    this.stack = stack;
    this.card = card;
  }

  @Override
  public final void onSuccess(final Object obj) {
    final AbstractQuestionStackView stack = this.stack;
    // The reflow runs only while cardsVisible is false; either way the flag ends false and
    // onCardAdvanced runs.
    if (!stack.cardsVisible) {
      for (int i = 0; i < stack.getChildCount(); i++) {
        final PinCardView card = AbstractQuestionStackView.getCardFromTop(stack, i);

        // An unmeasured card has measuredHeight 0, so the stored cardHeight is the starting
        // height.
        final int currentHeight =
            card.measuredHeight != 0 ? card.measuredHeight : card.cardHeight;
        // Each card drops one step: with mode 2 and stepWidth 10, its margin animates from 20 to
        // 10.
        final int currentMargin = card.mode * card.stepWidth;

        card.mode--;
        final int newMargin = card.mode * card.stepWidth;

        // Collect the views to fade out during the animation.
        View fadeTarget = card.headerView;
        // Falls back to progressIndicator when the card has no header; the same choice picks the
        // view that runs the animation.
        if (fadeTarget == null) {
          fadeTarget = card.progressIndicator;
        }
        final String skipText = card.getResources().getString(R.string.question_skip);
        final ImmutableList.Builder builder = ImmutableList.builder();
        ViewFinder.collectViews(fadeTarget, builder, skipText);
        final ImmutableList fadeViews = builder.build();
        final CardExpandAnimation translateAnimation = new CardExpandAnimation(
            card, currentMargin, newMargin, card.cardHeight, currentHeight, fadeViews);

        final int cardDisplayTime = card.getResources().getInteger(
                R.integer.question_card_give_up_animation_duration);
        translateAnimation.setDuration( (long) cardDisplayTime);
        translateAnimation.setAnimationListener(new CardAnimationListener(card));
        View targetView = card.headerView;
        if (targetView == null) {
          targetView = card.progressIndicator;
        }
        targetView.startAnimation(translateAnimation);

        // On the last child, the footer is shown when fewer children exist than min(3, cards
        // left); e.g. 2 children with 5 cards left.
        if (i == stack.getChildCount() - 1
                && stack.getChildCount() < Math.min(3, stack.getCardCount() - stack.currentIndex)) {
            AbstractQuestionStackView.getCardFromTop(stack, i).footerView.setVisibility(View.VISIBLE);
        }
      }
      // Initial cards are added only after every existing card has started animating; focus then
      // goes to the top card.
      AbstractQuestionStackView.addInitialCards(stack);
      AbstractQuestionStackView.getCardFromTop(stack, 0).requestFocus();
    }
    stack.cardsVisible = false;
    stack.onCardAdvanced(stack.currentIndex);
  }

  @Override
  public final void onFailure(final Throwable ex) {
    stack.logger.softReport("PlaceQuestionStackView", "Top card failed to load", ex);
    // A null future means no connectivity card could be built, so the failure falls through to a
    // second soft report.
    final ListenableFuture future = stack.buildConnectivityCard();
    if (future != null) {
      FutureUtil.addCallback(future, new NetworkIssueCardCallback(this), stack.executor);
      return;
    }

    stack.logger.softReport("PlaceQuestionStackView", "End of Road Content Vuew is null", ex);
  }
}
