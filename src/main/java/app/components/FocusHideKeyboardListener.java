/*
 * Focus listener that hides the soft keyboard on every focus change of the view it is attached to;
 * the gained-or-lost flag is ignored.
 */
package app.components;

import android.view.View;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;

public final class FocusHideKeyboardListener
    implements android.view.View.OnFocusChangeListener
{

    public FocusHideKeyboardListener(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity = activity;
        // The window token comes from the typeahead rather than from the view whose focus changed,
        // so the keyboard is dismissed for the typeahead's window.
        recommendationsinvitefriendsactivity.inputMethodManager.hideSoftInputFromWindow(recommendationsinvitefriendsactivity.typeahead.getWindowToken(), 0);
    }

    public final RecommendationsInviteFriendsActivity activity;
}
