/*
 * Click listener that ignores the clicked view and calls AppDetailsFragment.onInstallAccepted with
 * the fragment it was built with.
 */
package app.components;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final AppDetailsFragment appDetails;

    public RetryClickListener(AppDetailsFragment appDetails) {
        this.appDetails = appDetails;
    }

    @Override
    public final void onClick(View view) {
        AppDetailsFragment.onInstallAccepted(appDetails);
    }
}
