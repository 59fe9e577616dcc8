/*
 * Keeps the injector's Context from construction and shows each text as a toast there, for
 * whatever duration the caller passes.
 */
package app.components;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts in its Context (binding id 41725).
 */
public class ToastHelper {
    private final Context context;

    public ToastHelper(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public void show(String text, int duration) {
        Toast.makeText(this.context, text, duration).show();
    }
}
