package app.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards each edit as the full new text together with the controller's current state. The before
 * and after callbacks do nothing.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchController controller;

    public SearchTextWatcher(final SearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        SearchController searchController = this.controller;
        // Runs on every keystroke, so the query handler sees each intermediate value.
        searchController.onQueryChanged(searchController.state, charSequence.toString(), this.controller);
    }
}
