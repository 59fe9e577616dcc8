package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's base of recycler row holders: a RecyclerView.ViewHolder over its row view.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
