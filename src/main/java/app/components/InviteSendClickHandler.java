/*
 * Sends the invite when the action button is clicked. It copies the user ids of the selected
 * tokens into a list and builds the mutation input from that list and the activity's requestId.
 * The mutation is submitted through InviteMutationHolder, with an InviteSendCallback registered
 * under the task name invite_friends_send_notification. The loading indicator is shown right after
 * submitting, and the callback hides it on failure.
 */
package app.components;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.ArrayList;
import java.util.Iterator;

public final class InviteSendClickHandler
    implements ActionClickHandler
{

    public InviteSendClickHandler(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    public final void onActionClick(View view)
    {
        ArrayList arraylist = new ArrayList();
        // The id list is a snapshot taken at click time; the same list goes into the mutation
        // input and to the callback for its analytics count.
        for (Iterator iterator = activity.selectedTokens.iterator(); iterator.hasNext(); arraylist.add(((SimpleUserToken)(RecommendationsUserToken)iterator.next()).user.id)) { }
        RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity = activity;
        InviteMutationHolder invitemutationholder = recommendationsinvitefriendsactivity.inviteMutations;
        String s = recommendationsinvitefriendsactivity.requestId;
        InviteSendCallback invitesendcallback = new InviteSendCallback(this, arraylist);
        GQLCallInputCInputShape1S0000000 callinput = new GQLCallInputCInputShape1S0000000(454);
        callinput.setList(arraylist, 9);
        ((GraphQlCallInput) callinput).A0A(ExtraObjectsMethodsForWeb.$const$string(103), s);
        SendInviteNotificationMutation mutation = new SendInviteNotificationMutation();
        mutation.setParam("input", callinput);
        GraphQLRequest mutationrequest = GraphQLRequestFactory.create(mutation);
        invitemutationholder.graphService.addTask("invite_friends_send_notification", invitemutationholder.mutationRunner.mutate(mutationrequest), FutureCallbackBase.create(invitesendcallback));
        // The indicator is shown after the task is registered; on success the callback finishes
        // the activity instead of hiding it.
        activity.loadingIndicator.show();
    }

    public final RecommendationsInviteFriendsActivity activity;
}
