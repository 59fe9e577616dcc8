package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * A title bar found in a layout: title by resource id, a navigation (back) click, a primary
 * button and the listener of that button.
 */
public interface PermalinkDialogApi {
    void setTitle(int titleResId);

    void setNavigationClickListener(View.OnClickListener listener);

    void setPrimaryButton(TitleBarButtonSpec spec);

    void setActionButtonClickListener(ActionClickHandler handler);
}
