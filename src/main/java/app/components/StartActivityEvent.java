package app.components;

import android.content.Intent;

/**
 * Asks the ad interfaces screen to start an activity for a result under the given request code.
 */
public final class StartActivityEvent extends BaseEvent {
    public final Intent intent;
    public final int requestCode;

    public StartActivityEvent(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
