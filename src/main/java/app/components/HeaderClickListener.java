package app.components;

import android.view.View;

/**
 * A tap on the loading card's header slides its content away to the play button; taps within
 * DOUBLE_TAP_MS of the last one taken are ignored.
 */
public class HeaderClickListener implements View.OnClickListener {
    public static final long DOUBLE_TAP_MS = 1000;
    public final CardlessLoadingView card;
    public final Clock2 clock;
    private long lastTap = -DOUBLE_TAP_MS;

    public HeaderClickListener(CardlessLoadingView card, Clock2 clock) {
        this.card = card;
        this.clock = clock;
    }

    @Override
    public void onClick(View view) {
        long now = this.clock.now();
        if (now - this.lastTap >= DOUBLE_TAP_MS) {
            this.lastTap = now;
            this.card.setBottomPanelVisible(true);
        }
    }
}
