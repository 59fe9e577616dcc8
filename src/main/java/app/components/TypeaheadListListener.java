package app.components;

import com.facebook.events.invite.CaspianFriendSelectorFragment;

/**
 * Puts the keyboard away when the invite selector's list is touched, so the rows can be seen.
 */
public final class TypeaheadListListener implements TypeaheadListView.Listener {
    public final CaspianFriendSelectorFragment fragment;

    public TypeaheadListListener(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListTouched() {
        this.fragment.mInputMethodManager.hideSoftInputFromWindow(this.fragment.mTokenInput.getWindowToken(), 0);
    }
}
