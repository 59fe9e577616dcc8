package app.components;

import android.content.Context;

/**
 * The app's plain alert dialog builder.
 */
public class SimpleDialogBuilder extends DialogBuilder {
    public SimpleDialogBuilder(Context context) {
        super(context);
    }
}
