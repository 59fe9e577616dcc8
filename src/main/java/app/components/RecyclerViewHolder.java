package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's row holder of a recycler view: the view of one item.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
