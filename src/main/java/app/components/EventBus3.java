package app.components;

import android.content.Context;
import android.widget.Toast;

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

    /** Shows the message as a short toast. */
    public void show(ToastMessage message) {
        Toast.makeText(this.context, message.getText(this.context), Toast.LENGTH_SHORT).show();
    }
}
