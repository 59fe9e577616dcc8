package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A row of a listed menu, showing its item's title.
 */
public class MenuItemView extends TextView {
    public MenuItemImpl item;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(MenuItemImpl item, int menuType) {
        this.item = item;
        setText(item.title);
    }
}
