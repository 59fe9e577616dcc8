/*
 * Title bar button listener that forwards each click to the model's onButtonClicked, ignoring both
 * the view and the button spec passed in.
 */
package app.components;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarClickListener2 extends TitleBarButtonListener {
    public final TitleBarButtonModel model;

    @Override
    public final void onClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        this.model.onButtonClicked();
    }

    public TitleBarClickListener2(TitleBarButtonModel titleBarButtonModel) {
        this.model = titleBarButtonModel;
    }
}
