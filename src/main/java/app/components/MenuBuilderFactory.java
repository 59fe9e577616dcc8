package app.components;

import android.content.Context;

/**
 * Starts the menus that a view opens from a tap.
 */
public class MenuBuilderFactory {
    public MenuDialogBuilder createBuilder(Context context) {
        return new MenuDialogBuilder(context);
    }
}
