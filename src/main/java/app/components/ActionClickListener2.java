/*
 * Adapts an ActionClickHandler to a TitleBarButtonModel. It forwards every action click to the
 * model's onButtonClicked and ignores the clicked view.
 */
package app.components;

import android.view.View;

public final class ActionClickListener2 implements ActionClickHandler {
    public final TitleBarButtonModel model;

    public final void onActionClick(View view) {
        this.model.onButtonClicked();
    }

    public ActionClickListener2(TitleBarButtonModel titleBarButtonModel) {
        this.model = titleBarButtonModel;
    }
}
