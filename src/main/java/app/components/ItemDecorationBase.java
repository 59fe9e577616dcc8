package app.components;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's item decorations.
 */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
}
