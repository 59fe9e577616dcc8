/*
 * Gathers per-action handlers into one broadcast receiver: addActionReceiver maps each action to
 * its handler, build snapshots that map into a Registration, and register then subscribes it to
 * every mapped action on the builder's context. Incoming intents go to the handler of their
 * action, and unregister detaches the receiver once it has been registered.
 */
package app.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects action receivers and builds one registration for them.
 */
public final class ReceiverBuilder {
    public final Context context;
    public final Map<String, ActionReceiver> receivers = new LinkedHashMap<>();

    public ReceiverBuilder(Context context) {
        this.context = context;
    }

    public ReceiverBuilder addActionReceiver(String action, ActionReceiver receiver) {
        // A second receiver for the same action replaces the first, while the linked map keeps
        // actions in the order they were first added.
        this.receivers.put(action, receiver);
        return this;
    }

    public Registration build() {
        // The map is copied, so actions added to the builder after build do not reach this
        // registration.
        return new Registration(this.context, new LinkedHashMap<>(this.receivers));
    }

    /**
     * A broadcast receiver for the collected actions, registered on register and taken off on
     * unregister.
     */
    public static final class Registration extends BroadcastReceiver {
        public final Context context;
        public final Map<String, ActionReceiver> receivers;
        public boolean registered;

        Registration(Context context, Map<String, ActionReceiver> receivers) {
            this.context = context;
            this.receivers = receivers;
        }

        public void register() {
            IntentFilter filter = new IntentFilter();
            for (String action : this.receivers.keySet()) {
                filter.addAction(action);
            }
            this.context.registerReceiver(this, filter);
            this.registered = true;
        }

        public void unregister() {
            // The flag makes unregister do nothing before register or after an earlier unregister.
            if (this.registered) {
                this.context.unregisterReceiver(this);
                this.registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ActionReceiver receiver = this.receivers.get(intent.getAction());
            // Intents whose action has no handler are ignored.
            if (receiver != null) {
                receiver.onReceive(context, intent);
            }
        }
    }
}
