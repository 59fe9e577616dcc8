/*
 * Handles the opt-in button. It logs the upsell event, relabels and disables the button, records
 * the opt-in status locally and with the interstitial manager, sends the mutation, and then runs
 * the stack's done action.
 */
package app.components;

import android.widget.Button;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLCrowdsourcingOptInStatus;

public final class OptInButtonBinder implements ButtonActionHandler {
    public final FeatherStackView stackView;

    public OptInButtonBinder(FeatherStackView featherStackView) {
        this.stackView = featherStackView;
    }

    @Override
    public final void onButtonClick(Button button) {
        this.stackView.funnelLogger2.logEvent(ActivityEvent.OPTED_IN_UPSELL, "nearby_questions_upsell_opted_in");
        button.setText(2131893757);
        // Disabling the button keeps further presses from sending the mutation again.
        button.setEnabled(false);
        this.stackView.cardsStore.optInStatus = GraphQLCrowdsourcingOptInStatus.A01;
        this.stackView.graphEditorService.getInterstitialManager().notifyAction("4660");
        GQLCallInputCInputShape1S0000000 graphQlCallInput = new GQLCallInputCInputShape1S0000000(109);
        graphQlCallInput.A0E(true, 11);
        LocationBasedNotificationsMutation locationBasedNotificationsMutation = new LocationBasedNotificationsMutation();
        locationBasedNotificationsMutation.setVariable("input", graphQlCallInput);
        // The mutation's result is not awaited; the local opt-in status was already set above.
        this.stackView.graphQLExecutor.mutate(GraphQLRequestFactory.create(locationBasedNotificationsMutation));
        // Runs without a null check, so the stack's onSuggestEditsDone must be assigned before
        // this press.
        this.stackView.onSuggestEditsDone.run();
    }
}
