package app.components;

import android.view.View;

/**
 * The review card's primary button: runs the host listener's primary action and hides the card.
 */
public final class ReviewPromptClickListener implements View.OnClickListener {
    public final ReviewPromptHolder holder;

    public ReviewPromptClickListener(ReviewPromptHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.holder.host2.listener.onPrimaryAction();
        this.holder.host2.hide();
    }
}
