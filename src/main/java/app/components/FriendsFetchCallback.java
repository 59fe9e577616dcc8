/*
 * Handles the result of the friend fetch for the invite screen. On success it hides the loading
 * indicator and finds the first attachment whose styles include INVITE_FRIENDS. It then walks down
 * to that attachment's friends model and builds one FriendSection per usable friend group, marking
 * friends already in the invited-user list as not selectable. The sections become the activity's
 * searchResults and are pushed to the adapter, and if shouldFetchFriends is set a second query for
 * all friends is started with a UserSearchCallback. A missing step logs friends_fetch_empty and
 * leaves the list unchanged.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.local.recommendations.invitefriends.RecommendationsInviteFriendsActivity;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;

public final class FriendsFetchCallback
    implements ResultCallback3
{

    public FriendsFetchCallback(RecommendationsInviteFriendsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        // A failure is logged to the invite funnel and ends the loading state; the list and
        // adapter are left as they were.
        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friend_fetch_failed");
        activity.loadingIndicator.hide();
    }

    @Override
    public final void onSuccess(Object result)
    {
        GraphQLResult graphqlresult = (GraphQLResult)result;
        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetched");
        // The indicator is hidden before any parsing, so it goes away even when the result turns
        // out to be empty.
        activity.loadingIndicator.hide();
        if (graphqlresult != null) {
            Object value = graphqlresult.value;
            if (value != null) {
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000)value;
                // This read only confirms that the attachment list is non-empty; the search below
                // reads the same list again.
                ImmutableList attachmentList = model.getList(40);
                if (attachmentList != null && !attachmentList.isEmpty())
                {
                    // The attachment holding the friend list is the first one carrying the invite style
                    GSTModelShape1S0000000 attachment = null;
                    if (model != null)
                    {
                        ImmutableCollection attachments = model.getList(40);
                        if (attachments != null)
                        {
                            for (Iterator iterator = attachments.iterator(); iterator.hasNext();)
                            {
                                GSTModelShape1S0000000 candidate = (GSTModelShape1S0000000)iterator.next();
                                if (candidate != null)
                                {
                                    ImmutableList styles = candidate.A5R(479, GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    // A null candidate, one without styles, or one whose styles
                                    // lack INVITE_FRIENDS is skipped; if nothing matches,
                                    // attachment stays null.
                                    if (styles != null && styles.contains(GraphQLStoryAttachmentStyle.INVITE_FRIENDS))
                                    {
                                        attachment = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (attachment == null)
                    {
                        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
                        return;
                    }
                    // Each of the next two lookups can return null, and each null ends the
                    // handling with the same empty event as a missing attachment.
                    GSTModelShape1S0000000 target = attachment.A9t(1544);
                    if (target == null)
                    {
                        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
                        return;
                    }
                    GSTModelShape1S0000000 friendsmodel = target.A9t(662);
                    if (friendsmodel == null)
                    {
                        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
                        return;
                    }
                    // builder collects one FriendSection per usable group, in the order the groups
                    // arrive.
                    ImmutableList.Builder builder = ImmutableList.builder();
                    ImmutableList friendgroups = friendsmodel.A5Q(-358542617, GSTModelShape1S0000000.class, 1659721811);
                    ImmutableCollection inviteduserlist = friendsmodel.getList(240);
                    // Ids of already-invited users are gathered first so that each friend can be
                    // checked by a set lookup; null entries and null ids are skipped.
                    HashSet invitedIds = new HashSet();
                    for (Iterator iterator = inviteduserlist.iterator(); iterator.hasNext();)
                    {
                        GSTModelShape1S0000000 inviteduser = (GSTModelShape1S0000000)iterator.next();
                        if (inviteduser != null && inviteduser.A5U(242) != null)
                        {
                            invitedIds.add(inviteduser.A5U(242));
                        }
                    }

                    for (int i = 0; i < friendgroups.size(); i++)
                    {
                        GSTModelShape1S0000000 group = (GSTModelShape1S0000000)friendgroups.get(i);
                        // A group is kept only when it has a friend list under 424 then 376 and a
                        // non-null value under 179 then 523, which becomes the section's first
                        // argument. Other groups are dropped silently and do not fail the load.
                        if (group != null && group.A9t(424) != null && group.A9t(424).getList(376) != null && group.A9t(179) != null && group.A9t(179).A5U(523) != null)
                        {
                            ImmutableList.Builder tokens = ImmutableList.builder();
                            for (Iterator friends = group.A9t(424).getList(376).iterator(); friends.hasNext();)
                            {
                                Object friend = friends.next();
                                // Friends who were already invited are shown with a note and cannot be picked
                                if (invitedIds.contains(((GSTModelShape1S0000000) friend).A5U(242)))
                                {
                                    // Invited friends get the note string and false, while the
                                    // other friends below get an empty note and true.
                                    tokens.add(RecommendationsInviteFriendsActivity.createToken(friend, activity.getString(2131896886), false));
                                } else
                                {
                                    tokens.add(RecommendationsInviteFriendsActivity.createToken(friend, "", true));
                                }
                            }

                            builder.add(new FriendSection(group.A9t(179).A5U(523), tokens.build()));
                        }
                    }

                    // searchResults stays on the activity so that InviteSearchWatcher can swap the
                    // adapter back to it when the query is cleared.
                    activity.searchResults = builder.build();
                    activity.adapter.setSections(activity.searchResults);
                    activity.adapter.notifyDataSetChanged();
                    activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friend_list_loaded");
                    // The follow-up all-friends query runs only when the activity asks for it; its
                    // callback receives this callback and the chosen attachment.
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
        // Reached when the result, its value or the attachment list is null or empty.
        activity.inviteFunnelLogger.funnelLogger.logEvent(ActivityEvent.INVITE_FLOW, "friends_fetch_empty");
    }

    public final RecommendationsInviteFriendsActivity activity;
}
