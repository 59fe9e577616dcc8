package app.components;

import android.content.Context;

/**
 * Shows short messages (toasts) to the user in a screen's Context.
 */
public class EventBus3 {
    public final Context context;

    public EventBus3(Context context) {
        this.context = context;
    }

    public static EventBus3 create(InjectorContext injector) {
        return new EventBus3(injector.getContext());
    }

    public static EventBus3 getInstance(InjectorContext injector) {
        return create(injector);
    }
}
