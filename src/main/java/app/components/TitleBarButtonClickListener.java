package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

/**
 * Click listener of one title bar action view: passes the click on with the spec at its index.
 */
public final class TitleBarButtonClickListener implements View.OnClickListener {
    public final TitleBarButtonListener listener;
    public final List<TitleBarButtonSpec> buttonSpecs;
    public final int index;

    public TitleBarButtonClickListener(TitleBarButtonListener listener, List<TitleBarButtonSpec> buttonSpecs, int index) {
        this.listener = listener;
        this.buttonSpecs = buttonSpecs;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view, this.buttonSpecs.get(this.index));
    }
}
