package app.components;

import android.view.View;

/**
 * The leave option of the form's leave dialog: the form goes back from its first page (logging
 * the exit) and its popover closes.
 */
public final class ExitDialogToggleListener implements View.OnClickListener {
    public final LeadGenUserInputFormFragment host;

    public ExitDialogToggleListener(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View view) {
        LeadGenUserInputFormFragment.navigateBack(this.host);
        if (this.host.presenter != null) {
            this.host.presenter.showNext();
        }
    }
}
