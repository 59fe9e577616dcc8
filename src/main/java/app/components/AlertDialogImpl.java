package app.components;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;

/**
 * The dialog a submenu opens in; controller is the dialog its params are applied to.
 */
public class AlertDialogImpl extends AlertDialog {
    public final AlertDialog controller = this;

    public AlertDialogImpl(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A nonzero theme as given; else the context's alert dialog theme.
     */
    public static int resolveTheme(Context context, int theme) {
        if ((theme >>> 24) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
