package app.components;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toast messages in the Context of its injector (binding id 17622, whose callers also know
 * it as EventBus3).
 */
public class ToastManager extends EventBus3 {
    public ToastManager(Context context) {
        super(context);
    }

    public void show(ToastMessage message) {
        Toast.makeText(context, message.getText(context), Toast.LENGTH_SHORT).show();
    }
}
