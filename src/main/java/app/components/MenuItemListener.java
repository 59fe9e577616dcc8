package app.components;

import android.view.View;

/**
 * Passes a tap on the toolbar's navigation button to its menu listener.
 */
public final class MenuItemListener implements View.OnClickListener {
    public final MenuListener menuListener;

    public MenuItemListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View view) {
        this.menuListener.onMenuClick();
    }
}
