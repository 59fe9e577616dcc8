package app.components;

import android.view.View;

/**
 * Swaps the callback's card for a new bottom card that holds the given view.
 */
public final class NetworkIssueCardCallback implements ResultCallback3 {
    public final PlaceQuestionLoadCallback loadCallback;

    public NetworkIssueCardCallback(PlaceQuestionLoadCallback placeQuestionLoadCallback) {
        this.loadCallback = placeQuestionLoadCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        View view = (View) obj;
        AbstractQuestionStackView abstractQuestionStackView = this.loadCallback.stack;
        PinCardView pinCardView = this.loadCallback.card;
        abstractQuestionStackView.removeView(pinCardView);
        // The view and its cardViews entry are removed together so that lookups by position stay
        // aligned.
        abstractQuestionStackView.cardViews.remove(pinCardView);
        PinCardView pinCardView2 = new PinCardView(this.loadCallback.stack.getContext(), 0);
        this.loadCallback.stack.addView(pinCardView2, 0);
        this.loadCallback.stack.cardViews.add(0, pinCardView2);
        AbstractQuestionStackView abstractQuestionStackView2 = this.loadCallback.stack;
        pinCardView2.setContentView(view, (abstractQuestionStackView2.getWidth() - abstractQuestionStackView2.getPaddingLeft()) - abstractQuestionStackView2.getPaddingRight());
    }

    @Override
    public final void onFailure(Throwable th) {
        ((AbstractQuestionStackView) this.loadCallback.stack).logger.softReport("PlaceQuestionStackView", "Failed to load network conenctivity issues card", th);
    }
}
