package app.components;

import android.view.View;

/**
 * The lead form header's back button: the previous page of the form, or, on a screen without
 * pages (disqualify), back to the question through a DisqualifyEvent.
 */
public final class HeaderBackClickListener implements View.OnClickListener {
    public final LeadGenFixedHeaderView header;

    public HeaderBackClickListener(LeadGenFixedHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        if (this.header.pager != null) {
            this.header.pager.goBack();
        } else {
            EventDispatcher.getInstance(ServiceLocator.get(view.getContext())).post(new DisqualifyEvent());
        }
    }
}
