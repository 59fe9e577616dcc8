package app.components;

import android.view.View;

/**
 * The back option of the form's leave dialog: the dialog closes and the form stays where it was.
 */
public final class ExitDialogBackListener implements View.OnClickListener {
    public final LeadGenUserInputFormFragment host;

    public ExitDialogBackListener(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
