package app.components;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The alert dialog a DialogBuilder makes; its title can change while it shows.
 */
public class DialogTitleHolder extends AlertDialog {

    public DialogTitleHolder(Context context) {
        super(context);
    }
}
