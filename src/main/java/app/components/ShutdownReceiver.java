/*
 * Calls start() on the watcher for every broadcast delivered, whatever the intent holds.
 */
package app.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ShutdownReceiver extends BroadcastReceiver {
    public final Watcher watcher;

    public ShutdownReceiver(Watcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        watcher.start();
    }
}
