/*
 * Bridges content change notifications to a friend selector fragment by running its static
 * loadFriends on the handler's thread.
 */
package app.components;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Loads the selector's friends again when the contacts database changes.
 */
public final class ContactsObserver extends ContentObserver {
    public final FriendsSelectorFragment fragment;

    public ContactsObserver(FriendsSelectorFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is not read, so changes the app made itself also trigger a reload.
        FriendsSelectorFragment.loadFriends(this.fragment);
    }
}
