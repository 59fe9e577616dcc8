package app.components;

import android.view.View;

/**
 * One item of a menu dialog: its title, subtitle and icon, and what a tap on it does.
 */
public class MenuItemBuilder {
    public final CharSequence title;
    public CharSequence subtitle;
    public int iconResId;
    public View.OnClickListener onClickListener;

    public MenuItemBuilder(CharSequence title) {
        this.title = title;
    }

    public MenuItemBuilder setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MenuItemBuilder setIcon(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public MenuItemBuilder setOnMenuItemClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
