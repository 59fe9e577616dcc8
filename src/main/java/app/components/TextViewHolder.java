/*
 * Holds a row view and looks up its TextView by a fixed id once, at construction, so binding only
 * has to set text.
 */
package app.components;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends RecyclerViewHolder {
    public final TextView textView;

    public TextViewHolder(final View view) {
        super(view);
        this.textView = (TextView) ViewFinder3.find(view, 2131369906);
    }
}
