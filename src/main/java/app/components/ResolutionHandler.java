package app.components;

import android.app.Activity;
import android.content.IntentSender;

/**
 * A way to resolve a failure by starting something for result from an activity.
 */
public interface ResolutionHandler {
    boolean hasIntent();

    void startResolution(Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
