package app.components;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Provider;

/**
 * Gives the title bar of a screen (binding id 10182, one per Context): the first TitleBarView in
 * its activity's window; a screen with none gets a TitleBarView on the first get, shown in place
 * of the window's action bar, above the content. Null outside an activity.
 */
public final class ProviderHandle implements Provider, SupplierApi {
    private final Context context;

    public ProviderHandle(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Object get() {
        if (!(this.context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) this.context;
        TitleBarView titleBar = find(activity.getWindow().getDecorView());
        if (titleBar == null) {
            titleBar = new TitleBarView(activity, null);
            activity.getActionBar().setCustomView(titleBar, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activity.getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }
        return titleBar;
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
