package app.components;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's recycler view adapter, whose rows are RecyclerViewHolders.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
