package app.components;

import android.view.View;

/**
 * A card being filled: its views, hidden when there is nothing to show.
 */
public final class CardViewState {
    public final CardViews cardViews;

    public CardViewState(CardViews cardViews) {
        this.cardViews = cardViews;
    }

    public void showFallback() {
        cardViews.setVisibility(View.GONE);
    }
}
