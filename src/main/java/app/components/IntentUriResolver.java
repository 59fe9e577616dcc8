package app.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Turns a URI into an intent for the activity of this app that views it.
 */
public class IntentUriResolver {
    /**
     * A view intent for uri, limited to this app's activities; null when none of them handles it.
     */
    public Intent getIntentForUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        return intent;
    }
}
