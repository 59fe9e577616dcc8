/*
 * Static accessors that resolve an injector's Context and derive platform objects from it; each
 * call asks the injector for its Context again and nothing is stored.
 */
package app.components;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

/**
 * Gives the Context an injector belongs to, and the platform services of that Context.
 */
public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static Context create(InjectorContext injector) {
        return injector.getContext();
    }

    public static ContentResolver getContentResolver(InjectorContext injector) {
        return injector.getContext().getContentResolver();
    }

    public static InputMethodManager getInputMethodManager(InjectorContext injector) {
        // The cast relies on getSystemService returning the input method service for
        // INPUT_METHOD_SERVICE.
        return (InputMethodManager) injector.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Despite the general name, this returns the same InputMethodManager as getInputMethodManager.
     */
    public static InputMethodManager getSystemManager(InjectorContext injector) {
        return getInputMethodManager(injector);
    }

    public static LayoutInflater getLayoutInflater(InjectorContext injector) {
        return LayoutInflater.from(injector.getContext());
    }

    public static Resources getResources(InjectorContext injector) {
        // The Resources come from the injector's Context, so they follow that Context's
        // configuration, such as its locale.
        return injector.getContext().getResources();
    }
}
