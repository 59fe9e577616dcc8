/*
 * On each page change of the form's ViewPager, refreshes the host fragment's header, footer,
 * disclaimer and form views, logs the screen as shown, then posts the page if it is already
 * completed.
 */
package app.components;

import androidx.viewpager.widget.ViewPager;

public final class FormPageListener implements ViewPager.OnPageChangeListener {
    public final LeadGenUserInputFormFragment host;

    public FormPageListener(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        LeadGenUserInputFormFragment self = this.host;
        LeadGenUserInputFormFragment.resetHeaderIfNeeded(self);
        LeadGenUserInputFormFragment.updateFooterVisibility(self);
        LeadGenUserInputFormFragment.updateDisclaimerVisibility(self);
        self.formView.refreshViews();
        self.analyticsLogger.logScreenShown(self.pendingFormManager);
        // Runs last, after the views and the log reflect the new page; the position argument is
        // not used by any step.
        LeadGenUserInputFormFragment.postCurrentPageIfCompleted(self);
    }
}
