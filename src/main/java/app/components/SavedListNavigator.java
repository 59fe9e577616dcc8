package app.components;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the viewer's saved lists (binding 32993). That screen is not part of this program: the
 * intent names it by its action, ACTION_SAVED_LISTS, with the entry point and whether to show the
 * lists tab.
 */
public final class SavedListNavigator {
    public static final String ACTION_SAVED_LISTS = "app.components.action.SAVED_LISTS";

    public void navigate(Context context, String entryPoint, boolean showLists) {
        Intent intent = new Intent(ACTION_SAVED_LISTS)
                .putExtra("entry_point", entryPoint)
                .putExtra("show_lists", showLists)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
