package app.components;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Supplies the title bar of its Context's activity (binding id 10182, one per Context): a
 * TitleBarView, made and added over the activity's content on the first get.
 */
public final class TitleBarProvider implements SupplierApi {
    private final Activity activity;
    private TitleBarView titleBar;

    public TitleBarProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized Object get() {
        if (this.titleBar == null) {
            this.titleBar = new TitleBarView(this.activity, null);
            this.activity.addContentView(this.titleBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return this.titleBar;
    }
}
