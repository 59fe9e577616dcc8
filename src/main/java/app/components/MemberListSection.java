package app.components;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.inject.AssistedProvider;
import com.google.common.collect.ImmutableList;

/**
 * Draws the rows of a sectioned member list and loads more members of a section when its "see
 * more" row is tapped; while that page loads, the row says so.
 */
public final class MemberListSection implements MemberListCallbacks {
    public final AssistedProvider provider;
    public final ListItemHandler rowHandler;
    public final MemberListState state;
    public final MemberListFetcher fetcher;
    public final boolean isAdminViewer;
    public final boolean canInviteMembers;
    public final Context context;
    /**
     * The section whose next page is loading, or null.
     */
    public String loadingSectionId;
    /**
     * The adapter to redraw when a section starts or stops loading.
     */
    public BaseMemberListAdapter adapter;

    public MemberListSection(AssistedProvider provider, ListItemHandler rowHandler, MemberListState state, MemberListFetcher fetcher, boolean isAdminViewer, boolean canInviteMembers, Context context) {
        this.provider = provider;
        this.rowHandler = rowHandler;
        this.state = state;
        this.fetcher = fetcher;
        this.isAdminViewer = isAdminViewer;
        this.canInviteMembers = canInviteMembers;
        this.context = context;
    }

    public View memberRow(GroupMemberInfo member) {
        return MemberRowViews.memberRow(context, member, state);
    }

    public View headerRow(String title) {
        return MemberRowViews.headerRow(context, title);
    }

    public View loadMoreRow(final FetchRequest request) {
        boolean loading = request.sectionId != null && request.sectionId.equals(loadingSectionId);
        return MemberRowViews.loadMoreRow(context, loading, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingSectionId = request.sectionId;
                fetcher.fetchMembers(request, MemberListSection.this);
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        if (!loading) {
            loadingSectionId = null;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMembersFetched(ImmutableList fetchedRows, GraphQLGroupVisibility visibility, boolean canNonAdminRemoveMembers) {
    }

    @Override
    public void onError(Throwable error) {
        setLoading(false);
    }
}
