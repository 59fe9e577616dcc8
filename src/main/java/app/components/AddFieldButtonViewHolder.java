package app.components;

import android.view.View;
import android.widget.TextView;

/**
 * Holder for a button row with a label.
 */
public class AddFieldButtonViewHolder extends RecyclerViewHolder {
    public final TextView label;

    public AddFieldButtonViewHolder(final View view) {
        super(view);
        this.label = (TextView) view.findViewById(R.id.get_quote_row_text);
    }
}
