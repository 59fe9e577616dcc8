package app.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Turns a URI into the intent that views it: in this app's activity when one handles it.
 */
public class IntentUriResolver {
    /**
     * A view intent for uri, limited to this app's activities when one of them handles it, and
     * open to any other app's otherwise.
     */
    public Intent getIntentForUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        return intent;
    }
}
