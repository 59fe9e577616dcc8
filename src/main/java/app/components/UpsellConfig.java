package app.components;

import android.content.Context;

/**
 * What an UpsellNotificationDialog shows: the message, how long it stays up (-1 keeps it up) and
 * who hears its expand toggle.
 */
public final class UpsellConfig {
    public final Context context;
    public final String message;
    public final long autoDismissMillis;
    public final ExpandToggleCallback expandListener;

    public UpsellConfig(Context context, String message, long autoDismissMillis, ExpandToggleCallback expandListener) {
        this.context = context;
        this.message = message;
        this.autoDismissMillis = autoDismissMillis;
        this.expandListener = expandListener;
    }
}
