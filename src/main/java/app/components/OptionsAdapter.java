/*
 * Lists WebsiteInput options in a RecyclerView as plain TextViews: each bound row shows the
 * option's name, carries the option itself as its tag, and shares one click listener that reads
 * the tag back.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

/**
 * The details step's city options: a row with each city's name, tagged with the city, that hands
 * clicks to mClickListener.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.Row> {
    /** One option's row. */
    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View itemView) {
            super(itemView);
        }
    }

    public View.OnClickListener mClickListener;
    public Context mContext;
    public ImmutableList<WebsiteInput> options = ImmutableList.of();

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext must be set before the first row is made.
        return new Row(new TextView(this.mContext));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        WebsiteInput option = this.options.get(position);
        ((TextView) row.itemView).setText(option.name);
        row.itemView.setTag(option);
        // The same listener serves every row; the tag set just above tells it which option was
        // clicked.
        row.itemView.setOnClickListener(this.mClickListener);
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }
}
