/*
 * Member list that mirrors each delivered list into its adapter and reloads stale data when shown.
 * setMembers stores every non-null list but redraws only when there is no search query. Visibility
 * changes trigger a reload only when the data source reports that it needs a refresh.
 */
package com.facebook.groups.memberlist;

import app.components.GroupMemberListBaseFragment;
import app.components.BaseMemberListAdapter;
import app.components.MemberListAdapter;
import app.components.ServiceLocator;
import app.components.StringUtil;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.inject.AssistedProvider;
import com.google.common.collect.ImmutableList;

public final class GroupUnavailableListFragment extends GroupMemberListBaseFragment {
    public AssistedProvider memberProvider2;

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        memberProvider2 = new AssistedProvider(serviceLocator, 837);
    }

    @Override
    public final void setMembers(ImmutableList list) {
        // A null list leaves the adapter's members unchanged.
        super.setMembers(list);
        boolean hasSearchText = !StringUtil.isEmpty(super.mSearchQuery);
        MemberListAdapter listAdapter = super.mAdapter;
        // While searching the list is stored without redrawing
        if (hasSearchText) {
            if (list != null) {
                listAdapter.members = list;
            }
        } else if (list != null) {
            listAdapter.members = list;
            ((BaseMemberListAdapter) listAdapter).notifyDataSetChanged();
            return;
        }
    }

    @Override
    public final void onUserVisibilityChanged(boolean isVisible, boolean wasVisible) {
        super.onUserVisibilityChanged(isVisible, wasVisible);
        boolean refreshOnVisible = false;
        // The check reads the base's mIsVisibleToUser after the super call instead of the
        // isVisible argument. A null data source skips the reload entirely.
        if (super.mIsVisibleToUser && super.mDataSource != null && super.mDataSource.needsRefresh()) {
            refreshOnVisible = true;
        }
        if (refreshOnVisible) {
            super.mDataSource.reload();
        }
    }
}
