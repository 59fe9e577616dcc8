package app.components;

/**
 * Enables the bottom controls of a privacy or legal page, which the form view binds disabled,
 * once the page's content has been scrolled (a FlagMessage(true) from its scroll listener).
 */
public final class ScrollStateListener2 extends ScrollListenerBase {
    public final LeadGenFormView host;

    public ScrollStateListener2(LeadGenFormView formView) {
        this.host = formView;
    }

    @Override
    public Class getEventClass() {
        return FlagMessage.class;
    }

    @Override
    public void onEvent(Event event) {
        LeadGenFormPager pager = this.host.questionNavigator;
        if (((FlagMessage) event).flag && pager != null && (pager.isCurrentPrivacyPage() || pager.isCurrentLegalPage())) {
            LeadGenFormView.bindControls(this.host, true);
        }
    }
}
