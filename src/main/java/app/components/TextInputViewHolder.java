package app.components;

import android.view.View;

/**
 * Text input row that keeps a reference to its form adapter.
 */
public final class TextInputViewHolder extends BaseTextInputViewHolder {
    public final GetQuoteFormAdapter adapter;

    public TextInputViewHolder(final GetQuoteFormAdapter getQuoteFormAdapter, final View view) {
        super(view);
        this.adapter = getQuoteFormAdapter;
    }

}
