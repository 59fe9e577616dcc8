/*
 * Opens the link in the container's form state headerActionTarget through a new LinkHandler on
 * each tap.
 */
package app.components;

import android.view.View;

/**
 * Opens the link of a question page's header button.
 */
public final class HeaderButtonClickListener implements View.OnClickListener {
    public final LeadGenContainerView container;

    public HeaderButtonClickListener(LeadGenContainerView container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // Read at tap time, so a target set after construction still applies.
        new LinkHandler().openUrl(view, this.container.formState.headerActionTarget, null);
    }
}
