/*
 * Parses a url into a view intent and starts it through the secure context helper that the
 * injector supplies.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.content.SecureContextHelper;

/**
 * Opens an address in the app.
 */
public final class UrlLauncher {
    private final SecureContextHelper secureContextHelper;

    public UrlLauncher(SecureContextHelper secureContextHelper) {
        this.secureContextHelper = secureContextHelper;
    }

    public static UrlLauncher getInstance(InjectorLike injector) {
        return new UrlLauncher(ContentModule.getSecureContextHelper(injector));
    }

    public void launch(Context context, String url) {
        // The intent names no target component, so the helper resolves which activity opens the
        // address.
        secureContextHelper.startFacebookActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context);
    }
}
