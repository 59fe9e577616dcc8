package app.components;

import android.net.Uri;

/**
 * Where the app's contacts database is read: the friend selector queries it and watches it for
 * changes.
 */
public final class ContactsUris {
    public static final Uri CONTENT_URI = Uri.parse("content://app.components.contacts/contacts");

    private ContactsUris() {
    }
}
