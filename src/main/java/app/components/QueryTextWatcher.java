/*
 * Only afterTextChanged acts, so the selection refreshes once per edit, after the text has
 * changed.
 */
package app.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the selector's list again whenever the typed query changes.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final FriendsSelectorFragment fragment;

    public QueryTextWatcher(FriendsSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, clearing the field included, so an emptied query also refreshes.
        this.fragment.refreshSelection();
    }
}
