/*
 * Toggles a friend's selection when a row in the invite list is tapped. The row's token is looked
 * up in the activity adapter by position. A null token is soft-reported with the position and row
 * id, and nothing changes. Otherwise the token is added to or removed from both selectedTokens and
 * the typeahead, a funnel event records which of the two happened, and the list, invite button and
 * title are refreshed.
 */
package app.components;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;

public final class FriendItemClickListener3
    implements android.widget.AdapterView.OnItemClickListener
{

    public FriendItemClickListener3(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        RecommendationsUserToken recommendationsusertoken = (RecommendationsUserToken)activity.adapter.getItem(i);
        if (recommendationsusertoken == null)
        {
            activity.errorReporter.softReport(StringUtil.concat("RecommendationsInviteFriendsActivity", ": null token"), (new StringBuilder(StringUtil2.constString(377))).append(i).append("), row id(").append(l).append(")").toString());
            return;
        }
        RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity = activity;
        // Membership in selectedTokens decides the direction, so tapping an already selected
        // friend a second time unselects it.
        if (recommendationsinvitefriendsactivity.selectedTokens.contains(recommendationsusertoken))
        {
            recommendationsinvitefriendsactivity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friend_unselected");
            recommendationsinvitefriendsactivity.selectedTokens.remove(recommendationsusertoken);
            recommendationsinvitefriendsactivity.typeahead.removeToken(recommendationsusertoken, true);
        } else
        {
            recommendationsinvitefriendsactivity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friend_selected");
            recommendationsinvitefriendsactivity.selectedTokens.add(recommendationsusertoken);
            recommendationsinvitefriendsactivity.typeahead.addToken(recommendationsusertoken);
        }
        // These refreshes run after both the list and the typeahead have changed, so the rows, the
        // button state and the title all read the updated selection.
        recommendationsinvitefriendsactivity.adapter.notifyDataSetChanged();
        RecommendationsInviteFriendsActivity.refreshInviteButton(activity);
        RecommendationsInviteFriendsActivity.refreshTitle(activity);
    }

    public final RecommendationsInviteFriendsActivity activity;
}
