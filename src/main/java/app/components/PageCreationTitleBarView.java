package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * The title bar of the page creation screens: a TitleBarView whose status bar colour, shadow,
 * back button and background the screens restyle.
 */
public class PageCreationTitleBarView extends TitleBarView {
    public final TitleBarColorizer classify;

    public PageCreationTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.classify = new TitleBarColorizer(this);
    }

    public void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    public void setShadowVisible(boolean visible) {
        setElevation(visible ? getResources().getDisplayMetrics().density * 2 : 0);
    }

    /**
     * Shows the first of the buttons, or none.
     */
    public void setButtons(ImmutableList<TitleBarButtonSpec> buttons) {
        setButtonSpec(buttons.isEmpty() ? null : buttons.get(0));
    }

    public void setOnBackListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }
}
