package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Receives clicks on title bar buttons, with the clicked view (null for a plain menu item) and
 * the spec of the button.
 */
public abstract class TitleBarButtonListener {
    public abstract void onClick(View view, TitleBarButtonSpec spec);
}
