/*
 * Forwards a click on a card's close button to that card's action listener, or does nothing when
 * none is set.
 */
package app.components;

import android.view.View;

public final class CardCloseClickListener implements View.OnClickListener{
    public final CardViews cardView;

    public CardCloseClickListener(CardViews cardViews) {
        this.cardView = cardViews;
    }
    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after construction is still called.
        CardActionListener listener = this.cardView.actionListener;
        if (listener == null) {
            return;
        }
        listener.onAction();
    }
}
