package app.components;

public final class FormPageListener extends PageChangeBase {
    public final LeadGenUserInputFormFragment host;

    public FormPageListener(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        LeadGenUserInputFormFragment self = this.host;
        LeadGenUserInputFormFragment.maybeLogDisclaimer(self);
        LeadGenUserInputFormFragment.updateFooterPadding(self);
        LeadGenUserInputFormFragment.updateFooterVisibility(self);
        self.formContent.refreshViews();
        self.analyticsLogger.logScreenShown(self.formSession);
        LeadGenUserInputFormFragment.maybeLogFormView(self);
    }
}
