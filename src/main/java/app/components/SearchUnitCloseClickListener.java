package app.components;

import android.view.View;

/**
 * The close button of the search unit form's header: closes the popover the form is in.
 */
public final class SearchUnitCloseClickListener implements View.OnClickListener {
    public final SearchUnitFixedHeaderView headerView;

    public SearchUnitCloseClickListener(SearchUnitFixedHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        this.headerView.popoverFragment.closePopover();
    }
}
