/*
 * Wraps an optional PendingIntent as a ResolutionHandler. startResolution launches the intent's
 * sender for a result under the given request code. It throws IllegalStateException when no intent
 * was supplied, so callers check hasIntent first.
 */
package app.components;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class PendingIntentResolution implements ResolutionHandler {
    private final PendingIntent pendingIntent;

    @Override
    public final boolean hasIntent() {
        return this.pendingIntent != null;
    }

    public PendingIntentResolution(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void startResolution(Activity activity, int i) throws IntentSender.SendIntentException {
        if (hasIntent()) {
            // A null fill-in intent and zero flag values send the intent exactly as the
            // PendingIntent holds it.
            activity.startIntentSenderForResult(this.pendingIntent.getIntentSender(), i, null, 0, 0, 0);
            return;
        }
        throw new IllegalStateException("No PendingIntent available");
    }
}
