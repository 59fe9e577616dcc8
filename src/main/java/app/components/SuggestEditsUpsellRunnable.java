/*
 * Logs the suggest-edits upsell click, fills the suggest-edits URI format with the stack's session
 * id and a fixed source, resolves the URI to an intent and launches it with the stack's context.
 */
package app.components;

import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;

public final class SuggestEditsUpsellRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.crowdsourcing.feather.view.FeatherStackView$5";
    public final FeatherStackView stackView;

    public SuggestEditsUpsellRunnable(FeatherStackView featherStackView) {
        this.stackView = featherStackView;
    }

    @Override
    public final void run() {
        this.stackView.funnelLogger2.logEvent(ActivityEvent.OPTED_IN_UPSELL, "suggest_edits_upsell_clicked");
        Intent intentForUri = this.stackView.intentResolver.getIntentForUri(this.stackView.getContext(), StringFormatUtil.formatStrLocaleSafe(FeedStrings.SUGGEST_EDITS_URI_FORMAT, this.stackView.sessionId, "android_feather_suggest_edits_upsell"));
        // When no intent resolves, the failure is soft-reported and nothing is launched, so the
        // click has no visible effect.
        if (intentForUri == null) {
            this.stackView.funnelLogger.softReport("feather", "Failed to resolve Suggest Edits intent!");
        } else {
            ActivityStarter.launch(intentForUri, this.stackView.getContext());
        }
    }
}
