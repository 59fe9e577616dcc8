package app.components;

import android.view.View;

/**
 * The review sheet's menu button: passes the tap to the sheet's click listener, if one is set.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ReviewActionsView view;

    public OptionClickListener(ReviewActionsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (this.view.clickListener != null) {
            this.view.clickListener.onClick(v);
        }
    }
}
