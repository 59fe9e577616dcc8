/*
 * Runs when the slide started by setBottomPanelVisible(true) completes. It hides the content view
 * and shows the title block. It clears the translation so the view is back in place for its next
 * showing, then switches to the loading state.
 */
package app.components;

public final class TranslationEndCallback implements RefreshListener {
    public final CardlessLoadingView card;

    public TranslationEndCallback(CardlessLoadingView cardlessLoadingView) {
        this.card = cardlessLoadingView;
    }

    @Override
    public final void onComplete() {
        this.card.currentView.setVisibility(8);
        CardlessLoadingView.setComponentVisibility(this.card, 0);
        this.card.currentView.setTranslationY(0.0f);
        CardlessLoadingView.setLoadingState(this.card, Constants2.STATE_LOADING);
    }
}
