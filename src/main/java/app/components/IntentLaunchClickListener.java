/*
 * Click listener that posts one fixed Intent as an activity launch event on its host's event bus.
 */
package app.components;

import android.content.Intent;
import android.view.View;

public final class IntentLaunchClickListener implements View.OnClickListener {
    public final BoostHost delegate;
    public final Intent intent;

    public IntentLaunchClickListener(BoostHost delegate, Intent intent) {
        this.delegate = delegate;
        // The same Intent instance is posted on every click; the delegate must be a BoostContext
        // for the cast in onClick.
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        ((BoostContext) delegate).eventBus.postEvent(new ActivityLaunchEvent(intent));
    }
}
