package app.components;

import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProviderBase;

/**
 * The friend selector's list in token-input mode.
 */
public class DefaultFriendListAdapter extends FriendListAdapter {
    /**
     * The keyboard manager and the two providers (binding ids 2278 and 2150) come from the
     * selector; the list makes its own filter and uses none of them.
     */
    public DefaultFriendListAdapter(InputMethodManager inputMethodManager, AssistedProviderBase provider, AssistedProviderBase controllerProvider) {
    }
}
