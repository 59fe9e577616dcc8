/*
 * Supplies a title bar button's icon, title and visibility, and handles its clicks.
 */
package app.components;

import android.graphics.drawable.Drawable;

public interface TitleBarButtonModel {
    Drawable getIcon();

    String getTitle();

    boolean shouldShow();

    void onButtonClicked();
}
