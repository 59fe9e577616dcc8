package app.components;

import android.view.View;

/**
 * One action of an action sheet dialog: its label, icon and what a tap on it does.
 */
public final class DialogActionBuilder {
    public final String label;
    public final View.OnClickListener listener;
    public ButtonIcon icon;
    public IconStyle style;

    public DialogActionBuilder(String label, View.OnClickListener listener) {
        this.label = label;
        this.listener = listener;
    }

    public DialogActionBuilder build() {
        return this;
    }
}
