package app.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Provider;

/**
 * Gives the title bar of a screen (binding id 10182, one per Context): the first TitleBarView in
 * its activity's window, or null when the screen has none.
 */
public final class ProviderHandle implements Provider {
    private final Context context;

    public ProviderHandle(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return this.context instanceof Activity ? find(((Activity) this.context).getWindow().getDecorView()) : null;
    }

    private static TitleBarView find(View view) {
        if (view instanceof TitleBarView) {
            return (TitleBarView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TitleBarView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
