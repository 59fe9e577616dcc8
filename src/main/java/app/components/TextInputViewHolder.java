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

    /** Writes the edit into the form's title or description, as this row's kind says. */
    @Override
    protected void onTextChanged(final String text) {
        if (this.viewType == Constants2.NAME) {
            this.adapter.formData.title = text;
        } else if (this.viewType == Constants2.DESCRIPTION) {
            this.adapter.formData.description = text;
        }
    }

}
