/*
 * Dialog button listener that passes the click, whichever button it was, to the activity's static
 * back-press helper for the activity given at construction.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

public final class DoneClickListener implements DialogInterface.OnClickListener {
    public final EventsFriendSelectorActivity activity;

    public DoneClickListener(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog itself is not dismissed here; only the activity helper is called.
        EventsFriendSelectorActivity.invokeBackPressed(this.activity);
    }
}
