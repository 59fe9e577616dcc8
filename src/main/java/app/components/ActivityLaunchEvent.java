package app.components;

import android.content.Intent;

/**
 * Asks the boost screen to start an activity (for the result under requestCode), or, without a
 * request code, to start it when it names a screen, else to finish with the intent as its result.
 */
public final class ActivityLaunchEvent extends BaseEvent {
    public final Intent intent;
    public final int requestCode;
    public final boolean animate;

    public ActivityLaunchEvent(Intent intent, int requestCode, boolean animate) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.animate = animate;
    }

    public ActivityLaunchEvent(Intent intent, boolean animate) {
        this(intent, -1, animate);
    }

    public ActivityLaunchEvent(Intent intent) {
        this(intent, false);
    }
}
