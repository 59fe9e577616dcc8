package app.components;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog, with the context's default dialog theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
