/*
 * Hands out ReceiverBuilders bound to the context given at construction. The second constructor
 * argument is not kept, and each call makes a new builder.
 */
package app.components;

import android.content.Context;

/**
 * Registers broadcast receivers on an activity's context.
 */
public final class ActivityBroadcastManager implements BroadcastManager {
    public final Context context;

    public ActivityBroadcastManager(Context context, Object unused) {
        this.context = context;
    }

    @Override
    public ReceiverBuilder newReceiverBuilder() {
        return new ReceiverBuilder(this.context);
    }
}
