package app.components;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.GroupMemberListFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Takes the answer of the member list's admin query (query 478: a "group" whose "members" edges
 * hold the member under 866, with id 242 and "admin_type", and "page_info" with "end_cursor"):
 * the admins become the list's marked members and the page's end cursor the fragment's
 * endCursor. The answer arrives on a background thread; the list is updated on the main thread.
 */
public final class MembersFetchCallback implements FutureCallback {
    public final GroupMemberListFragment fragment;

    public MembersFetchCallback(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Map group = fields(((GSTModelShape1S0000000) ((GraphQLResult) result).value).fields.get("group"));
        Map members = fields(group == null ? null : group.get("members"));
        final Set admins = new HashSet();
        Object edges = members == null ? null : members.get("edges");
        if (edges instanceof ImmutableList) {
            for (Object edge : (ImmutableList) edges) {
                GSTModelShape1S0000000 node = ((GSTModelShape1S0000000) edge).A9t(866);
                if (node != null && "ADMIN".equals(node.fields.get("admin_type"))) {
                    admins.add(node.AA9(242));
                }
            }
        }
        Map pageInfo = fields(members == null ? null : members.get("page_info"));
        final String endCursor = pageInfo == null ? null : (String) pageInfo.get("end_cursor");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.endCursor = endCursor;
                fragment.selectedMemberIds = admins;
                GroupMemberListFragment.applySelections(fragment);
            }
        });
    }

    @Override
    public void onFailure(Throwable error) {
    }

    private static Map fields(Object model) {
        return model instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) model).fields : null;
    }
}
