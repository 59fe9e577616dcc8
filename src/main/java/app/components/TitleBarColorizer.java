/*
 * Sets the background color of the one title bar view it was built with, and changes nothing else.
 */
package app.components;

import android.view.View;

/**
 * Paints a title bar's background.
 */
public final class TitleBarColorizer {
    public final View titleBar;

    public TitleBarColorizer(View titleBar) {
        this.titleBar = titleBar;
    }

    public void setColor(int color) {
        this.titleBar.setBackgroundColor(color);
    }
}
