package app.components;

import android.content.Context;

/**
 * The context a service's injected objects are looked up in: the service's own.
 */
public final class ServiceContextWrapper {
    public final Context context;

    public ServiceContextWrapper(Context context) {
        this.context = context;
    }
}
