/*
 * Handles the reply to the send-invite mutation. On failure it shows an error toast and hides the
 * loading indicator. On success it logs how many friends were invited and ends the invite funnel.
 * It then compares the ids of the selected tokens with the ids the reply reports as affected: if
 * any selected id is missing, it shows a dialog whose button or dismissal finishes the activity;
 * otherwise it finishes at once. After the success branch, a toast chosen by isSingleInvite is
 * shown.
 */
package app.components;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableCollection;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class InviteSendCallback
    implements ResultCallback3
{

    public InviteSendCallback(InviteSendClickHandler invitesendclickhandler, List list)
    {
        owner = invitesendclickhandler;
        invitedTokens = list;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        owner.activity.toaster.show(new ToastMessage(2131896887));
        owner.activity.loadingIndicator.hide();
    }

    @Override
    public final void onSuccess(Object obj)
    {
        GraphQLResult graphqlresult = (GraphQLResult)obj;
        InviteFunnelLogger invitefunnellogger = owner.activity.inviteFunnelLogger;
        // The count comes from the id list captured when the mutation was sent, not from the
        // current selection.
        int size = invitedTokens.size();
        AnalyticsParams analyticsparams = AnalyticsParams.create();
        analyticsparams.add("num_friends_invited", size);
        invitefunnellogger.funnelLogger.logEventWithData(ActivityEvent.INVITE_FLOW, "invite_friends_notification_sent", null, analyticsparams);
        InviteFunnelLogger endlogger = owner.activity.inviteFunnelLogger;
        endlogger.funnelLogger.endEvent(ActivityEvent.INVITE_FLOW);
        // notified is cleared together with ending the funnel event.
        endlogger.notified = false;
        // Holds the ids of the tokens still selected when the reply arrives; this set is checked
        // against the reply's list.
        HashSet hashset = new HashSet();
        Iterator iterator = owner.activity.selectedTokens.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            RecommendationsUserToken recommendationsusertoken = (RecommendationsUserToken)iterator.next();
            hashset.add(((SimpleUserToken)recommendationsusertoken).getUserId());
        } while (true);
        HashSet affectedids = new HashSet();
        GSTModelShape1S0000000 graphqlmodel = (GSTModelShape1S0000000)((GraphResult) (Object) graphqlresult).value;
        // Walks three nested fields of the result down to a list and collects each element's id
        // field 242 into affectedids.
        for (Iterator affected = ((ImmutableCollection) (((GSTModelShape1S0000000)((GSTModelShape1S0000000)graphqlmodel.A5N(-759147893, GSTModelShape1S0000000.class, 97278497)).A5N(-1635426212, GSTModelShape1S0000000.class, 1629287650)).A5Q(749598673, GSTModelShape1S0000000.class, 1982229169))).iterator(); affected.hasNext(); affectedids.add(((GSTModelShape1S0000000)affected.next()).A5U(242))) { }
        // Not every selected friend was reached: show a dialog that closes the screen when dismissed
        if (!affectedids.containsAll(hashset))
        {
            DialogBuilder dialogbuilder = new DialogBuilder(owner.activity);
            dialogbuilder.setTitle(2131896891);
            dialogbuilder.setMessage(2131896889);
            dialogbuilder.setPositiveButton(2131896890, new InviteDialogClickListener(this));
            InviteDismissListener invitedismisslistener = new InviteDismissListener(this);
            dialogbuilder.params.onDismissListener = invitedismisslistener;
            dialogbuilder.create().show();
        } else
        {
            ((FbFragmentActivity)owner.activity).finish();
        }
        RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity = owner.activity;
        // The toast is shown after the dialog or the finish call, so it appears while the screen
        // is closing.
        recommendationsinvitefriendsactivity.toaster.show(new ToastMessage(recommendationsinvitefriendsactivity.isSingleInvite.booleanValue() ? 2131896884 : 2131896888));
    }

    public final InviteSendClickHandler owner;
    /**
     * The ids sent in the mutation, used here only for the count in the analytics event.
     */
    public final List invitedTokens;
}
