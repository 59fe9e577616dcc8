package app.components;

/**
 * A tap on the loading card's player info card, taken as a tap on its header.
 */
public final class InfoCardClickListener extends HeaderClickListener {
    public InfoCardClickListener(CardlessLoadingView card, Clock2 clock) {
        super(card, clock);
    }
}
