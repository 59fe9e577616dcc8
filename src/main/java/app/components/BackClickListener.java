/*
 * Click listener that sends every click on its view to the activity's back handling, so the view
 * acts as a back button.
 */
package app.components;

import android.view.View;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

public final class BackClickListener implements View.OnClickListener {
    public final EventsFriendSelectorActivity activity;

    public BackClickListener(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the activity captured at construction matters.
        this.activity.onBackPressed();
    }
}
