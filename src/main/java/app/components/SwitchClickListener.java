package app.components;

import android.view.View;

import com.facebook.groups.widget.preferenceview.SwitchWithDescriptionView;

/**
 * A tap anywhere on a checkable switch row flips its switch.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final SwitchWithDescriptionView view;

    public SwitchClickListener(SwitchWithDescriptionView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (this.view.checkable) {
            this.view.switchView.toggle();
        }
    }
}
