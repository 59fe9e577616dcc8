/*
 * Keeps the invite screen in step with the typeahead text after each edit. It first drops any
 * selected token whose text no longer appears in the field. It then swaps the adapter between
 * searchResults and defaultResults depending on whether the query is empty and filters by the
 * query. Last, it refreshes the title, the invite button and the list.
 */
package app.components;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;

import java.util.Iterator;

public final class InviteSearchWatcher
    implements TextWatcher
{

    public InviteSearchWatcher(RecommendationsInviteFriendsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Drop selected tokens whose text was removed from the field. selectedTokens is a
        // CopyOnWriteArrayList, so removing from it while iterating is safe.
        Iterator iterator = activity.selectedTokens.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            RecommendationsUserToken token = (RecommendationsUserToken)iterator.next();
            String tokenText = token.getText();
            // The check is a substring match on the whole field text, so a token survives as long
            // as its text appears anywhere in the field, even inside another name.
            if (!editable.subSequence(0, editable.length()).toString().contains(tokenText))
            {
                activity.selectedTokens.remove(token);
            }
        } while (true);
        CharSequence query = activity.typeahead.getQuery();
        // When neither result set is loaded there is nothing to filter, but the title, button and
        // list below are still refreshed.
        if (activity.searchResults != null || activity.defaultResults != null)
        {
            // showingDefault records which set is in the adapter, so a set is swapped in only on a
            // transition: an empty query shows searchResults and a non-empty query shows
            // defaultResults.
            if (StringUtil.isEmpty(query) && activity.showingDefault && activity.searchResults != null)
            {
                activity.adapter.setSections(activity.searchResults);
                activity.showingDefault = false;
            } else
            if (!StringUtil.isEmpty(query) && !activity.showingDefault && activity.defaultResults != null)
            {
                activity.adapter.setSections(activity.defaultResults);
                activity.showingDefault = true;
            }
            activity.adapter.getFilter().filter(query);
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
