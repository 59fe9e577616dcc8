/*
 * Click listener that launches whatever Intent its host's launch configuration holds at click
 * time.
 */
package app.components;

import android.content.Intent;
import android.view.View;

public final class IntentDispatchClickListener implements View.OnClickListener {
    public final BoostActionHost delegate;

    public IntentDispatchClickListener(BoostActionHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // Read on each click, so a later change to launchConfig is picked up; the delegate must
        // also be a BoostContext.
        Intent intent = delegate.launchConfig.intent;
        ((BoostContext) delegate).eventBus.postEvent(new ActivityLaunchEvent(intent));
    }
}
