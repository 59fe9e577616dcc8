/*
 * Click listener that moves focus to the activity's search field and asks the keyboard to open for
 * it.
 */
package app.components;

import android.view.View;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

public final class SearchBoxClickListener implements View.OnClickListener {
    public final EventsFriendSelectorActivity activity;

    public SearchBoxClickListener(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.searchField.requestFocus();
        // The focus request comes first so the keyboard attaches to the search field.
        this.activity.inputMethodManager.showSoftInput(this.activity.searchField, 0);
    }
}
