/*
 * Focus listener that closes the keyboard when the watched view loses focus.
 */
package app.components;

import android.view.View;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final EventsFriendSelectorActivity activity;

    public SearchFocusListener(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing here; the keyboard is opened elsewhere, for example by
        // SearchBoxClickListener.
        if (!hasFocus) {
            ((EventsFriendSelectorActivity) this.activity).inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
