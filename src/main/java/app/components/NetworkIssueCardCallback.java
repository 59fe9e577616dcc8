/*
 * Handles the result of building the network-issue card. On success it replaces the slot held by
 * the PlaceQuestionLoadCallback with a new slot showing the card; on failure it soft-reports the
 * error.
 */
package app.components;

import android.view.View;

public final class NetworkIssueCardCallback implements ResultCallback3 {
    public final PlaceQuestionLoadCallback loadCallback;

    public NetworkIssueCardCallback(PlaceQuestionLoadCallback placeQuestionLoadCallback) {
        this.loadCallback = placeQuestionLoadCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        View view = (View) result;
        AbstractQuestionStackView stack = this.loadCallback.stack;
        PinCardView oldCard = this.loadCallback.card;
        // Removal from the children and from cardViews is paired so getCardFromTop stays
        // consistent.
        stack.removeView(oldCard);
        stack.cardViews.remove(oldCard);
        PinCardView newCard = new PinCardView(this.loadCallback.stack.getContext(), 0);
        // The new slot goes in at index 0 of both lists, the bottom position, as in
        // addInitialCards.
        this.loadCallback.stack.addView(newCard, 0);
        this.loadCallback.stack.cardViews.add(0, newCard);
        newCard.setContentView(view, (stack.getWidth() - stack.getPaddingLeft()) - stack.getPaddingRight());
    }

    @Override
    public final void onFailure(Throwable th) {
        ((AbstractQuestionStackView) this.loadCallback.stack).logger.softReport("PlaceQuestionStackView", "Failed to load network conenctivity issues card", th);
    }
}
