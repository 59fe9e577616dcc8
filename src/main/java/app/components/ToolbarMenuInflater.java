package app.components;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Inflates a toolbar's menu resource into its menu.
 */
public final class ToolbarMenuInflater extends MenuInflater {
    public ToolbarMenuInflater(Context context) {
        super(context);
    }
}
