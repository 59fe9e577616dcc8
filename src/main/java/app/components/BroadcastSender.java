package app.components;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the rest of the app how a location upsell ended: broadcasts an intent whose action is the
 * outcome's, limited to this app's package.
 */
public class BroadcastSender {
    private final Context context;

    public BroadcastSender(Context context) {
        this.context = context;
    }

    public void send(UpsellAction action) {
        Intent intent = new Intent(action.action);
        intent.setPackage(this.context.getPackageName());
        this.context.sendBroadcast(intent);
    }
}
