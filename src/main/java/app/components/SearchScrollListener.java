/*
 * Hides the soft keyboard as soon as the result list starts moving, so the keyboard does not cover
 * the results being scrolled.
 */
package app.components;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the keyboard once the user drags the search results.
 */
public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final FriendSelectorFragment fragment;

    public SearchScrollListener(FriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Any state other than 0 (RecyclerView's idle state) means dragging or settling. The
        // keyboard is hidden using the list's window token.
        if (newState != 0) {
            ((InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
    }
}
