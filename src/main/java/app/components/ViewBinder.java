package app.components;

import android.app.Activity;

/**
 * Binds a fully created activity to the app component it was handed: the component is created
 * now, if it was not already, so the activity's later callbacks find it ready.
 */
public class ViewBinder {
    public void bind(Activity activity, SupplierApi appComponent) {
        appComponent.get();
    }
}
