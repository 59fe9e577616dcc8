/*
 * Click listener that makes a tapped view act like the system back button by calling the
 * invite-friends activity's onBackPressed.
 */
package app.components;

import android.view.View;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;

public final class BackPressClickListener
    implements android.view.View.OnClickListener
{

    public BackPressClickListener(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onBackPressed();
    }

    public final RecommendationsInviteFriendsActivity activity;
}
