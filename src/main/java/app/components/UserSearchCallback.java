/*
 * Turns a list of users into tokens for the default results and marks users who are already among
 * the friend nodes. It first collects the non-null ids of the nodes reached from friendsData
 * through the A9t and AA7 calls. It then wraps each user in a RecommendationsUserToken, keeping
 * the order of the result. The tokens become a single untitled section, stored on the owner's
 * activity as defaultResults and replacing any earlier value.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.local.recommendations.invitefriends.RecommendationsUserToken;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class UserSearchCallback implements ResultCallback3 {
    public final FriendsFetchCallback owner;
    public final GSTModelShape1S0000000 friendsData;

    public UserSearchCallback(FriendsFetchCallback friendsFetchCallback,  GSTModelShape1S0000000 friendsData) {
        this.owner = friendsFetchCallback;
        this.friendsData = friendsData;
    }

    @Override
    public final void onSuccess( Object result) {
        ImmutableCollection users = (ImmutableList) result;
        // A null result leaves defaultResults unchanged.
        if (users == null) {
            return;
        }
        ImmutableCollection friendNodes = this.friendsData.A9t(1544).A9t(662).AA7(240);
        // The set answers each membership check below directly and holds each id once.
        HashSet knownIds = new HashSet<>();
        Iterator nodeIterator = friendNodes.iterator();
        while (nodeIterator.hasNext()) {
            GSTModelShape1S0000000 node = (GSTModelShape1S0000000) nodeIterator.next();
            boolean hasId;
            // Null nodes, and nodes whose AA9(242) value is null, are skipped, so the set contains
            // only non-null ids.
            if (node != null) {
                String id = node.AA9(242);
                hasId = true;
                if (id == null) {
                    hasId = false;
                }
            } else {
                hasId = false;
            }
            if (hasId) {
                knownIds.add(node.AA9(242));
            }
        }
        LinkedList tokens = new LinkedList<>();
        Iterator userIterator = users.iterator();
        while (userIterator.hasNext()) {
            User user = (User) userIterator.next();
            RecommendationsUserToken token = new RecommendationsUserToken(user);
            // Users already present in the friends data are shown with a note and cannot be picked.
            if (knownIds.contains(user.id)) {
                token.note = this.owner.activity.getString(2131896886);
                ((SimpleUserToken) token).enabled = false;
            }
            tokens.add(token);
        }
        // Example: for users u1 and u2 where only u2's id is in the set, the result is one section
        // in which u1 is enabled and u2 is disabled with a note.
        this.owner.activity.defaultResults = ImmutableList.of(new TokenSection(null, ImmutableList.copyOf(tokens)));
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
