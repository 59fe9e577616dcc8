package app.components;

import android.view.View;

/**
 * A tap on the calendar header's title folds its month buttons away, or shows them again.
 */
public final class HeaderTapListener implements View.OnClickListener {
    public final HeaderView headerView;

    public HeaderTapListener(HeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        int visibility = this.headerView.previousButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        this.headerView.previousButton.setVisibility(visibility);
        this.headerView.nextButton.setVisibility(visibility);
        this.headerView.todayButton.setVisibility(visibility);
    }
}
