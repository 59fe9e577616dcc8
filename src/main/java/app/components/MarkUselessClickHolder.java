/*
 * Holds the click listener so MarkUselessCallback can reach the fragment through it.
 */
package app.components;

public final class MarkUselessClickHolder {
    public MarkUselessClickHolder(MarkUselessClickListener listener) {
        this.listener = listener;
    }

    public final MarkUselessClickListener listener;
}
