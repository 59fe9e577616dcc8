package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar a screen offers to its fragments (found with getService): its title, its
 * visibility and its primary button.
 */
public interface TitleBarController {
    void setTitle(String title);

    void setTitle(int titleResId);

    void setTitleBarVisible(boolean visible);

    /** Shows or hides the back (up) button. */
    void setBackEnabled(boolean enabled);

    void setPrimaryButton(TitleBarButtonSpec spec);

    void setOnPrimaryButtonClickListener(TitleBarButtonListener listener);

    void setHasBackButton(boolean hasBackButton);

    void setNavigationClickListener(View.OnClickListener listener);

    default void setRightButtonSpec(TitleBarButtonSpec spec) {
        setPrimaryButton(spec);
    }

    default void setButton(TitleBarButtonSpec spec) {
        setPrimaryButton(spec);
    }

    default void setListener(TitleBarButtonListener listener) {
        setOnPrimaryButtonClickListener(listener);
    }
}
