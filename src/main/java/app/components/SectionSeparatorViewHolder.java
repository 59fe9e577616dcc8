package app.components;

import android.view.View;

/**
 * Holder for the separator row between two sections; it binds nothing.
 */
public final class SectionSeparatorViewHolder extends RecyclerViewHolder {
    public SectionSeparatorViewHolder(final View view) {
        super(view);
    }
}
