package app.components;

import android.view.View;

/**
 * A screen's title bar: a title and a navigation (back) button.
 */
public interface TitleBar {
    void setTitle(int titleResId);

    void setTitle(String title);

    void setNavigationListener(View.OnClickListener listener);

    /**
     * The listener of the bar's back button.
     */
    default void setTitleBarListener(View.OnClickListener listener) {
        setNavigationListener(listener);
    }
}
