package app.components;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/**
 * Watches a search field. Built over a SearchController, it forwards each edit as the full new
 * text together with the controller's current state. Built over the friend selector, it runs on
 * every text change: empty or null input returns to the friend list, anything else searches.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchController controller;
    public final EventsFriendSelectorActivity activity;

    public SearchTextWatcher(final SearchController controller) {
        this.controller = controller;
        this.activity = null;
    }

    public SearchTextWatcher(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.controller = null;
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        SearchController searchController = this.controller;
        if (searchController == null) {
            return;
        }
        // Runs on every keystroke, so the query handler sees each intermediate value.
        searchController.onQueryChanged(searchController.state, charSequence.toString(), this.controller);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.activity == null) {
            return;
        }
        BaseFriendSelectorFragment fragment = this.activity.friendSelectorFragment;
        CharSequence text = this.activity.searchField.getUserEnteredText();
        if (StringUtil.isEmptyOrNull(text)) {
            fragment.clearSearch();
        } else {
            fragment.showSearchResults(text);
        }
    }
}
