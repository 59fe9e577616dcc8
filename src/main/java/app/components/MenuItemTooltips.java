package app.components;

import android.view.MenuItem;

/**
 * Sets the tooltip of a menu item.
 */
public final class MenuItemTooltips {
    private MenuItemTooltips() {
    }

    public static void setTooltip(MenuItem menuItem, CharSequence tooltip) {
        menuItem.setTooltipText(tooltip);
    }
}
