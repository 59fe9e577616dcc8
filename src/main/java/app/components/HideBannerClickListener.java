/*
 * Click listener that hides the activity banner: 0 and 8 are View.VISIBLE and View.GONE, so a
 * visible banner is taken out of the layout, and a banner in any other state is left alone.
 */
package app.components;

import android.view.View;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;

public final class HideBannerClickListener
    implements android.view.View.OnClickListener
{

    public HideBannerClickListener(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if (activity.banner.getVisibility() == 0)
        {
            activity.banner.setVisibility(8);
        }
    }

    public final RecommendationsInviteFriendsActivity activity;
}
