package app.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

/**
 * The details step's list of the page's details; each row hands its clicks to mClickListener.
 * The first commit fills it from nowhere, so it shows the details it is given.
 */
public final class PageDetailsAdapter extends RecyclerView.Adapter<OptionsAdapter.Row> {
    public View.OnClickListener mClickListener;
    public ImmutableList<String> details = ImmutableList.of();

    @Override
    public OptionsAdapter.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionsAdapter.Row(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(OptionsAdapter.Row row, int position) {
        ((TextView) row.itemView).setText(this.details.get(position));
        row.itemView.setOnClickListener(this.mClickListener);
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }
}
