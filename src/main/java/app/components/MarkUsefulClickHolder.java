/*
 * Holds the click listener so MarkUsefulCallback can reach the fragment through it.
 */
package app.components;

public final class MarkUsefulClickHolder {
    public MarkUsefulClickHolder(MarkUsefulClickListener listener) {
        this.listener = listener;
    }

    public final MarkUsefulClickListener listener;
}
