package app.components;

import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProviderBase;

/**
 * The friend selector's list in simple mode, where picks show in a sheet instead of the input.
 * stickyHeaderOff is set from the selector's arguments.
 */
public class SimpleFriendListAdapter extends FriendListAdapter {
    public boolean stickyHeaderOff;

    /**
     * The keyboard manager and the two providers (binding ids 2278 and 2150) come from the
     * selector; the list makes its own filter and uses none of them.
     */
    public SimpleFriendListAdapter(InputMethodManager inputMethodManager, AssistedProviderBase provider, AssistedProviderBase controllerProvider) {
    }
}
