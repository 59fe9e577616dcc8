package app.components;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * A broadcast receiver and the context it was registered on.
 */
public final class ReceiverRegistration {
    public final Context context;
    public final BroadcastReceiver broadcastReceiver;

    public ReceiverRegistration(Context context, BroadcastReceiver broadcastReceiver) {
        this.context = context;
        this.broadcastReceiver = broadcastReceiver;
    }
}
