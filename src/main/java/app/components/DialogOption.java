package app.components;

import android.view.View;

/**
 * One option of an action sheet: its text, icon and what a tap on it does.
 */
public final class DialogOption {
    public final String text;
    public final View.OnClickListener listener;
    public final IconName icon;
    public final IconStyle iconStyle;

    public DialogOption(String text, View.OnClickListener listener, IconName icon, IconStyle iconStyle) {
        this.text = text;
        this.listener = listener;
        this.icon = icon;
        this.iconStyle = iconStyle;
    }
}
