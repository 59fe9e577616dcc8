package app.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of search results shown over a friend list while a query is typed.
 */
public class SearchResultsRecyclerView extends RecyclerView {

    public SearchResultsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void addScrollListener(OnScrollListener listener) {
        addOnScrollListener(listener);
    }
}
