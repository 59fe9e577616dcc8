/*
 * Read-only member list for suggesting admins. On creation it resolves the title helper and
 * resources, and on view creation it sets a title from a string resource and sends item clicks to
 * a listener bound to this fragment. setMembers then copies each delivered list into the base
 * adapter.
 */
package com.facebook.groups.memberlist;

import app.components.ContextInitializer;
import app.components.GroupMemberListBaseFragment;
import app.components.BaseMemberListAdapter;
import app.components.MemberItemClickListener;
import app.components.MemberListAdapter;
import app.components.MemberListDataManager;
import app.components.ServiceLocator;
import app.components.StringUtil;
import app.components.TitleBarHelper;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.inject.AssistedProvider;
import com.google.common.collect.ImmutableList;

public final class GroupSuggestAdminMemberListFragment extends GroupMemberListBaseFragment {
    public AssistedProvider groupProvider;
    public MemberListDataManager memberAdapter2;
    public TitleBarHelper bannerController;
    public Resources resources;

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        groupProvider = new AssistedProvider(serviceLocator, 842);
        memberAdapter2 = new MemberListDataManager(serviceLocator);
        bannerController = TitleBarHelper.getInstance(serviceLocator);
        resources = ContextInitializer.getResources(serviceLocator);
        super.setReadOnly(true);
    }

    @Override
    public final void setMembers(ImmutableList list) {
        // The base handles the list first; this override then only updates the members stored in
        // the adapter.
        super.setMembers(list);
        // A null list is ignored in both branches, so the adapter keeps its previous members.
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
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Relies on bannerController and resources set in onFragmentCreated, so that method must
        // have run first.
        bannerController.applyTitleBarWithTitle(this, resources.getString(2131897211), null);
        super.mRecyclerView.setOnItemClickListener(new MemberItemClickListener(this));
    }
}
