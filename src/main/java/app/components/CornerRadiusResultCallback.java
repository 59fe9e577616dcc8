/*
 * Handles the result of a GraphQL request for a card. A non-null result value is rendered as a
 * ModelStatus into the card's LithoView, then the overlay's corners are rounded and it is pinned
 * to the bottom of its parent. On failure, the card state is asked to show its fallback.
 */
package app.components;

import android.widget.RelativeLayout;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;

public final class CornerRadiusResultCallback implements ResultCallback3 {
    public final CardViewState holder;

    public CornerRadiusResultCallback(CardViewState cardViewState) {
        this.holder = cardViewState;
    }

    @Override
    public final void onSuccess(Object response) {
        GraphQLResult graphQLResult = (GraphQLResult) response;
        // A null result or a null value leaves the card unchanged and does not trigger the
        // fallback.
        if (graphQLResult != null) {
            Object value = ((GraphResult) (Object) graphQLResult).value;
            if (value != null) {
                CardViewState cardViewState = this.holder;
                ModelStatus status = (ModelStatus) value;
                CardViews cardViews2 = cardViewState.cardViews;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardViews2.overlay.getLayoutParams();
                LithoView lithoView = cardViews2.lithoView;
                ComponentBuilderCBuilderShape0_0S0300000 component = ComponentFactory.create(lithoView.A0G);
                component.A2a(status);
                lithoView.A0d(component.A20());
                cardViews2.overlay.setCornerRadius(40.0f);
                // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM. The params are set back on the
                // overlay below so the rule takes effect.
                layoutParams.addRule(12);
                cardViewState.cardViews.overlay.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.holder.showFallback();
    }
}
