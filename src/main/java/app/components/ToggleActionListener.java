package app.components;

import android.view.View;

/**
 * The leave-form sheet's other action: closes the form as a close tap without the sheet does.
 */
public final class ToggleActionListener implements View.OnClickListener {
    public final LeadGenFixedHeaderView header;

    public ToggleActionListener(LeadGenFixedHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        LeadGenFixedHeaderView.handleXOut(this.header);
        this.header.listener.showNext();
    }
}
