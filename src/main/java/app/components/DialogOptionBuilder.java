package app.components;

import android.view.View;

/**
 * Builds an action sheet option; its icon and icon style are set as fields.
 */
public final class DialogOptionBuilder {
    public final String text;
    public final View.OnClickListener listener;
    public IconName icon;
    public IconStyle iconStyle;

    public DialogOptionBuilder(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public DialogOption build() {
        return new DialogOption(this.text, this.listener, this.icon, this.iconStyle);
    }
}
