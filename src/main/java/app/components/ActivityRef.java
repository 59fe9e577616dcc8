/*
 * Wraps one final reference to the friend selector activity, set once by the constructor.
 */
package app.components;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

public final class ActivityRef {
    public final EventsFriendSelectorActivity activity;

    public ActivityRef(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }
}
