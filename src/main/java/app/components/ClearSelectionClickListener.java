/*
 * Click listener that empties the invite-friends selection: it clears the selected tokens and the
 * typeahead text, then refreshes the title, the invite button and the list.
 */
package app.components;

import android.view.View;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;

public final class ClearSelectionClickListener
    implements android.view.View.OnClickListener
{

    public ClearSelectionClickListener(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // The token list is cleared before the refreshes so that the title and button read an
        // empty selection.
        activity.selectedTokens.clear();
        activity.typeahead.setText("");
        RecommendationsInviteFriendsActivity.refreshTitle(activity);
        RecommendationsInviteFriendsActivity.refreshInviteButton(activity);
        activity.adapter.notifyDataSetChanged();
    }

    public final RecommendationsInviteFriendsActivity activity;
}
