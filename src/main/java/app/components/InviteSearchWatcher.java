package app.components;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;

import java.util.Iterator;

/**
 * Keeps the selected tokens, the shown list and the filter in step with the typeahead text after
 * each edit.
 */
public final class InviteSearchWatcher
    implements TextWatcher
{

    public InviteSearchWatcher(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Drop selected tokens whose text was removed from the field
        Iterator iterator = activity.selectedTokens.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            RecommendationsUserToken recommendationsusertoken = (RecommendationsUserToken)iterator.next();
            String s = recommendationsusertoken.getText();
            // A token stays selected as long as its text appears anywhere in the field. A
            // substring match is enough to keep it.
            if (!editable.subSequence(0, editable.length()).toString().contains(s))
            {
                activity.selectedTokens.remove(recommendationsusertoken);
            }
        } while (true);
        CharSequence charsequence = activity.typeahead.getQuery();
        // Until one of the two lists has loaded, no list swap or filtering happens; only the
        // title, button and list refresh below run.
        if (activity.searchResults != null || activity.defaultResults != null)
        {
            // An empty query switches to searchResults and clears showingDefault. A non-empty
            // query switches to defaultResults and sets it. The flag stops the swap from repeating
            // on every keystroke.
            if (StringUtil.isEmpty(charsequence) && activity.showingDefault && activity.searchResults != null)
            {
                RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity = activity;
                recommendationsinvitefriendsactivity.adapter.setSections(recommendationsinvitefriendsactivity.searchResults);
                activity.showingDefault = false;
            } else
            if (!StringUtil.isEmpty(charsequence) && !activity.showingDefault && activity.defaultResults != null)
            {
                RecommendationsInviteFriendsActivity queryactivity = activity;
                queryactivity.adapter.setSections(queryactivity.defaultResults);
                activity.showingDefault = true;
            }
            // The filter is set after any swap, so it applies to the list now in the adapter.
            activity.adapter.getFilter().filter(charsequence);
        }
        RecommendationsInviteFriendsActivity.refreshTitle(activity);
        RecommendationsInviteFriendsActivity.refreshInviteButton(activity);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final RecommendationsInviteFriendsActivity activity;
}
