package app.components;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Callback for the friend-list query. On success it turns the response into titled sections of
 * tokens and fills the activity's adapter; every path that finds no usable data logs
 * "friends_fetch_empty" instead.
 */
public final class FriendsFetchCallback
    implements ResultCallback3
{

    public FriendsFetchCallback(RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity)
    {
        activity = recommendationsinvitefriendsactivity;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        // A failure is only logged to the invite funnel; the list and adapter are left as they
        // were.
        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friend_fetch_failed");
    }

    @Override
    public final void onSuccess(Object obj)
    {
        GraphQLResult graphqlresult = (GraphQLResult)obj;
        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetched");
        // The indicator is hidden on every success, before the payload is checked, so an empty
        // response still ends the loading state.
        activity.loadingIndicator.hide();
        if (graphqlresult != null) {
            Object value = ((GraphResult) (Object) graphqlresult).value;
            if (value != null) {
                GSTModelShapeGeneric model = (GSTModelShapeGeneric)value;
                ImmutableList immutablelist = model.getList(40);
                // A null result, null value, or null or empty top-level list falls through to the
                // "friends_fetch_empty" event at the end of the method.
                if (immutablelist != null && !immutablelist.isEmpty())
                {
                    // The attachment holding the friend list is the first one carrying the invite style
                    GSTModelShapeGeneric attachment = null;
                    if (model != null)
                    {
                        ImmutableCollection attachments = model.getList(40);
                        if (attachments != null)
                        {
                            for (Iterator iterator = attachments.iterator(); iterator.hasNext();)
                            {
                                GSTModelShapeGeneric candidate = (GSTModelShapeGeneric)iterator.next();
                                if (candidate != null)
                                {
                                    ImmutableList styles = candidate.getList(479);
                                    if (styles != null && styles.contains(GraphQLStoryAttachmentStyle.INVITE_FRIENDS))
                                    {
                                        attachment = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Each missing link in the chain (attachment, its target, the friends model)
                    // logs empty and returns with the adapter unchanged.
                    if (attachment == null)
                    {
                        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
                        return;
                    }
                    GSTModelShapeGeneric target = attachment.getModel(1544);
                    if (target == null)
                    {
                        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
                        return;
                    }
                    GSTModelShapeGeneric friendsmodel = target.getModel(662);
                    if (friendsmodel == null)
                    {
                        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
                        return;
                    }
                    RecommendationsInviteFriendsActivity recommendationsinvitefriendsactivity = activity;
                    com.google.common.collect.ImmutableList.Builder builder = ImmutableList.builder();
                    ImmutableList friendgroups = friendsmodel.getModelList(-358542617, GSTModelShapeGeneric.class, 1659721811);
                    ImmutableCollection inviteduserlist = friendsmodel.getList(240);
                    // Holds the ids of users already invited. Null entries and null ids are
                    // skipped, so the set never holds null.
                    HashSet hashset = new HashSet();
                    for (Iterator iterator = inviteduserlist.iterator(); iterator.hasNext();)
                    {
                        GSTModelShapeGeneric inviteduser = (GSTModelShapeGeneric)iterator.next();
                        if (inviteduser != null && inviteduser.getString(242) != null)
                        {
                            hashset.add(inviteduser.getString(242));
                        }
                    }

                    for (int i = 0; i < friendgroups.size(); i++)
                    {
                        GSTModelShapeGeneric group = (GSTModelShapeGeneric)friendgroups.get(i);
                        // A group is kept only if it has a friend list and a non-null title
                        // string. Groups missing either are dropped without logging, so there can
                        // be fewer sections than groups.
                        if (group != null && group.getModel(424) != null && group.getModel(424).getList(376) != null && group.getModel(179) != null && group.getModel(179).getString(523) != null)
                        {
                            com.google.common.collect.ImmutableList.Builder tokens = ImmutableList.builder();
                            for (Iterator friends = ((ImmutableCollection) (group.getModel(424).getList(376))).iterator(); friends.hasNext();)
                            {
                                Object friend = friends.next();
                                // Friends who were already invited are shown with a note and cannot be picked
                                if (hashset.contains(GSTModelShapeGeneric.extractId((TreeModel) friend)))
                                {
                                    tokens.add(RecommendationsInviteFriendsActivity.createToken(friend, recommendationsinvitefriendsactivity.getString(2131896886), false));
                                } else
                                {
                                    // Friends not yet invited get an empty note and true in the
                                    // last argument, the opposite of the branch above.
                                    tokens.add(RecommendationsInviteFriendsActivity.createToken(friend, "", true));
                                }
                            }

                            // Sections keep the server's group order, and tokens keep the order of
                            // each group's friend list.
                            builder.add(new FriendSection(group.getModel(179).getString(523), tokens.build()));
                        }
                    }

                    // searchResults is replaced, not merged, so a repeated fetch discards the
                    // earlier sections.
                    recommendationsinvitefriendsactivity.searchResults = builder.build();
                    recommendationsinvitefriendsactivity.adapter.setItems(recommendationsinvitefriendsactivity.searchResults);
                    recommendationsinvitefriendsactivity.adapter.notifyDataSetChanged();
                    activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friend_list_loaded");
                    // The second fetch runs only when shouldFetchFriends is set. Its result goes
                    // to UserSearchCallback along with the attachment found above.
                    if (activity.shouldFetchFriends)
                    {
                        FriendsFetcher friendsfetcher = activity.friendsFetcher;
                        UserSearchCallback usersearchcallback = new UserSearchCallback(this, attachment);
                        friendsfetcher.fetchController.fetch("fetch_all_friends", friendsfetcher.requestFactory.createRequest(new FriendsQuery(friendsfetcher)), new QueryResultCallback(usersearchcallback));
                        return;
                    }
                    return;
                }
            }
        }
        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
    }

    public final RecommendationsInviteFriendsActivity activity;
}
