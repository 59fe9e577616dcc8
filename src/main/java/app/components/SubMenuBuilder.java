package app.components;

import android.content.Context;

/**
 * A menu opened from an item of another menu; it shows under that item's title.
 */
public class SubMenuBuilder extends MenuBuilder {
    public SubMenuBuilder(Context context, MenuItemImpl item) {
        super(context);
        this.headerTitle = item.title;
        item.subMenu = this;
    }
}
