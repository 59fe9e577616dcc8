package app.components;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.events.invite.CaspianFriendSelectorFragment;

/**
 * Marks the invite selector's search area as used once a query is typed (picked tokens don't
 * count), so the session's summary counts the search.
 */
public final class InviteSearchTextWatcher implements TextWatcher {
    public final CaspianFriendSelectorFragment fragment;

    public InviteSearchTextWatcher(CaspianFriendSelectorFragment fragment) {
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
        if (this.fragment.mTokenInput.getQuery().length() > 0) {
            this.fragment.searchStateFactory.start(ComponentType.SEARCH);
        }
    }
}
