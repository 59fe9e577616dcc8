/*
 * Scroll listener that hides the soft keyboard when the list's scroll state changes, using the
 * typeahead's window token; the per-frame scroll callback does nothing.
 */
package app.components;

import android.widget.AbsListView;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;

public final class ScrollHideKeyboardListener
    implements android.widget.AbsListView.OnScrollListener
{

    public ScrollHideKeyboardListener(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
        RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity = activity;
        // Every state change triggers the hide, including the return to idle, so the call can run
        // several times during one gesture.
        recommendationsinvitefriendsactivity.inputMethodManager.hideSoftInputFromWindow(recommendationsinvitefriendsactivity.typeahead.getWindowToken(), 0);
    }

    public final RecommendationsInviteFriendsActivity activity;
}
