/*
 * Handles taps on the lead form header's close and next buttons. It decides between advancing,
 * logging an abandon, or first asking the user to confirm. The header's showBack and
 * showDisqualify flags are checked in that order, and either one skips the rest. Otherwise, a
 * gated form whose session time reaches the threshold shows an action sheet and returns, leaving
 * the dialog's listeners to continue. In all remaining cases LeadGenFixedHeaderView.handleXOut
 * logs the abandon before the navigator advances.
 */
package app.components;

import android.os.SystemClock;
import android.view.View;

import com.google.common.collect.ImmutableList;

public final class LeadGenHeaderClickListener implements View.OnClickListener {
    public final LeadGenFixedHeaderView header;

    public LeadGenHeaderClickListener(LeadGenFixedHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        // showBack takes priority over showDisqualify when both are set.
        if (this.header.showBack) {
            this.header.listener.showNext();
            this.header.logger.logClientEvent("cta_lead_gen_xout_on_top");
            this.header.logger.reloadForm();
        } else {
            if (this.header.showDisqualify) {
                this.header.logger.logQualifyQuestion("xout_on_disqualify_screen", this.header.form);
                LeadGenLogger logger = this.header.logger;
                logger.logFormEvent("xout_on_disqualify_screen",
                        AnalyticsEventFactory.create("disqualify_screen", "abandon_form", "xOut", null, null, logger.answerValue, null));
                this.header.listener.showNext();
            } else {
                if (((LeadFormGate) ServiceLocator.getService(0, 33040, this.header.cachedHelper)).isEnabled(this.header.form)) {
                    LeadGenFixedHeaderView headerView = this.header;
                    // Session time is the stored total plus the uptime elapsed since startTime.
                    // For example, 20000 stored plus 7000 ms elapsed gives 27000, which is enough
                    // to show the dialog.
                    SessionStore sessionStore = ((SessionStore) ServiceLocator.getService(1, 49240, headerView.cachedHelper));
                    // Ask for confirmation once the session has run for at least 26 seconds
                    if ((sessionStore.totalTime + (SystemClock.uptimeMillis() - sessionStore.startTime)) >= 26000L) {
                        // Two actions are added in order, back then toggle, each with its own
                        // listener bound to the header.
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        DialogActionBuilder backAction = DialogActionFactory.create(headerView.getContext().getString(2131892775), new BackActionListener(headerView));
                        backAction.icon = ButtonIcon.CHEVRON_LEFT;
                        backAction.style = IconStyle.DEFAULT;
                        builder.add(backAction.build());
                        DialogActionBuilder toggleAction = DialogActionFactory.create(headerView.getContext().getString(2131892774), new ToggleActionListener(headerView));
                        toggleAction.icon = ButtonIcon.CALENDAR_VIEW_TOGGLE;
                        toggleAction.style = IconStyle.DEFAULT;
                        builder.add(toggleAction.build());
                        ActionSheetBuilder dialogBuilder = DialogFactory.create(headerView.getContext(), builder.build());
                        dialogBuilder.title = TitleBuilder.of(headerView.getContext().getString(2131892776)).build();
                        dialogBuilder.listener = new ConfirmationListener(headerView);
                        dialogBuilder.build().show(true);
                        this.header.logger.logStep("confirmation_dialog_shown");
                        // Returning here skips handleXOut and showNext; the confirmation listeners
                        // decide what happens next.
                        return;
                    }
                }
                // Reached when the gate is off or the session is still short: the abandon is
                // logged first, then the form advances.
                LeadGenFixedHeaderView.handleXOut(this.header);
                this.header.listener.showNext();
            }
        }
    }
}
