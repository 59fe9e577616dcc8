package app.components;

import android.text.Editable;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

/**
 * Runs on every text change: empty or null input returns to the friend list, anything else
 * searches.
 */
public final class SearchTextWatcher extends SimpleTextWatcher {
    public final EventsFriendSelectorActivity activity;

    public SearchTextWatcher(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BaseFriendSelectorFragment fragment = this.activity.friendSelectorFragment;
        CharSequence text = this.activity.searchField.getUserEnteredText();
        if (StringUtil.isEmptyOrNull(text)) {
            fragment.clearSearch();
        } else {
            fragment.showSearchResults(text);
        }
    }
}
