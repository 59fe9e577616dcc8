package app.components;

import android.view.View;
import android.widget.TextView;

/**
 * Holder for a section's title row: a title and an optional subtitle, hidden when null.
 */
public final class SectionTitleViewHolder extends RecyclerViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;

    public SectionTitleViewHolder(final View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.section_title_text);
        this.subtitleView = (TextView) view.findViewById(R.id.section_title_subtitle);
    }

    public final void bind(final String title, final String subtitle) {
        this.titleView.setText(title);
        this.subtitleView.setText(subtitle);
        this.subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
    }
}
