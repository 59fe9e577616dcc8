/*
 * Section view tied to a FeatherStackView. When displayed, it logs an entry impression with the
 * stack's crowdsourcing context and session id; resetting it does nothing.
 */
package app.components;

import android.content.Context;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;

public final class FeatherStackSheet extends BaseSectionView {
    public final FeatherStackView stackView;

    @Override
    public final void onReset() {
    }

    public FeatherStackSheet(FeatherStackView featherStackView, Context context) {
        super(context);
        this.stackView = featherStackView;
    }

    @Override
    public final void onDisplayed() {
        FeatherStackView featherStackView = this.stackView;
        CrowdsourcingLogger crowdsourcingLogger = featherStackView.crowdsourcingLogger;
        CrowdsourcingContext crowdsourcingContext = featherStackView.crowdsourcingContext;
        String str = featherStackView.sessionId;
        // The logger, context and session id are read from the stack at display time, so values
        // assigned to the stack after this sheet was made are the ones logged.
        crowdsourcingLogger.logEntryImpression(crowdsourcingContext, str);
    }
}
