package app.components;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a menu dialog, in the order they were added.
 */
public class MenuDialogBuilder {
    public final Context context;
    public final List<MenuItemBuilder> items = new ArrayList<>();

    public MenuDialogBuilder(Context context) {
        this.context = context;
    }

    public MenuItemBuilder addItem(CharSequence title) {
        MenuItemBuilder item = new MenuItemBuilder(title);
        this.items.add(item);
        return item;
    }
}
