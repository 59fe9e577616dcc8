package app.components;

import android.view.View;
import android.widget.TextView;

/**
 * Holder for the summary row: a title and a description.
 */
public final class SummaryViewHolder extends RecyclerViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;

    public SummaryViewHolder(final View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.section_title_text);
        this.descriptionView = (TextView) view.findViewById(R.id.section_title_subtitle);
    }
}
