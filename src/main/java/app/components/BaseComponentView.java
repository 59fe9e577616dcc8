package app.components;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list scroll listeners; it ignores every scroll until a subclass listens.
 */
public abstract class BaseComponentView extends RecyclerView.OnScrollListener {
}
