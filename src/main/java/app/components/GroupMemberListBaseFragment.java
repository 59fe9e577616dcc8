/*
 * Serves as the base for several group member list screens, choosing subclass behaviour through
 * instanceof checks inside its own methods. onFragmentCreated reads the group arguments and
 * creates providers. onCreateView makes the selection key, a data source for an empty query and
 * the row selection handler. onViewCreated wires the list, empty view, search box and row
 * listeners, and then starts the first fetch. A change in the search text cancels the current data
 * source and builds a new one from the query. The adapter is created lazily and shared by
 * getAdapter, getController and getItemAt, and onDestroyView cancels the fetch and clears the
 * selection.
 */
package app.components;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.memberlist.GroupMemberListFragment;
import com.facebook.groups.memberlist.GroupSuggestAdminMemberListFragment;
import com.facebook.groups.memberlist.GroupUnavailableListFragment;
import com.facebook.groups.memberlist.MemberListRowSelectionHandler;
import com.facebook.inject.AssistedProvider;
import com.google.common.collect.ImmutableList;

public abstract class GroupMemberListBaseFragment extends LifecycleFragment {
    public View mEmptyView;
    public EditText mSearchInput;
    public ImageButton mClearButton;
    public GraphQLGroupAdminType mAdminType;
    public GraphQLGroupVisibility mGroupVisibility;
    public MemberListSelectionKey mListState;
    public MemberListRowSelectionHandler mRowSelectionHandler;
    /**
     * Replaced on every search by createAdapter. Its last instance is cancelled in onDestroyView.
     */
    public MembersFetchBase mDataSource;
    public AssistedProvider mAdminProvider;
    public AssistedProvider mMemberProvider;
    public ScopedProvider mInjector;
    public PaddedListView mRecyclerView;
    public String mGroupName;
    public String mGroupId;
    public String mReferrer;
    /**
     * Set from the fragment arguments. It is passed into every adapter built by initAdapter, so it
     * has to be read before the first getAdapter call.
     */
    public boolean mIsAdminViewer;
    public boolean mCanNonAdminRemoveMembers;
    public boolean mCanInviteMembers;
    public MemberListAdapter mAdapter;
    public boolean mIsArchived;
    public boolean mIsVisibleToUser;
    /**
     * Starts as an empty list, so readers never see null before the first page arrives.
     */
    public ImmutableList mMembers = ImmutableList.of();
    public String mSearchQuery = "";
    /**
     * One callbacks object is shared by every data source that createAdapter builds, so the
     * results of each new search are reported to the same place.
     */
    public final MemberListCallbacks mListener = new MemberListCallbacks2(this);

    /**
     * Returns the same lazily built object as getAdapter, but typed as the data source.
     * GroupMemberListFragment and AdminMemberListFragment use their own sectioned adapter field,
     * and the other subclasses use mAdapter.
     */
    public final MemberListDataSource getController() {
        if (!(this instanceof GroupMemberListFragment)) {
            if (!(this instanceof AdminMemberListFragment)) {
                if (this.mAdapter == null) {
                    initAdapter();
                }
                return this.mAdapter;
            }
            AdminMemberListFragment adminMemberListFragment = (AdminMemberListFragment) this;
            if (adminMemberListFragment.mSectionedAdapter == null) {
                ((GroupMemberListBaseFragment) adminMemberListFragment).initAdapter();
            }
            return adminMemberListFragment.mSectionedAdapter;
        }
        GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
        if (groupMemberListFragment.adapter == null) {
            ((GroupMemberListBaseFragment) groupMemberListFragment).initAdapter();
        }
        return groupMemberListFragment.adapter;
    }

    /**
     * Builds one adapter per subclass family. Plain lists get a MemberListAdapter, while admin and
     * group member lists get a SectionedMemberListAdapter over a MemberSectionStore taken from
     * their own scope. Each adapter gets a fresh MemberListState, which later holds the selection
     * and the loading and read-only flags.
     */
    private void initAdapter() {
        if (!(this instanceof GroupMemberListFragment)) {
            if (!(this instanceof AdminMemberListFragment)) {
                this.mAdapter = new MemberListAdapter(this.mAdminProvider, new BaseMemberRowHandler(this), new MemberListState(), this.mIsAdminViewer, this.mCanInviteMembers);
                return;
            }
            AdminMemberListFragment adminMemberListFragment = (AdminMemberListFragment) this;
            MemberListState memberListState = new MemberListState();
            AssistedProvider sectionProvider = adminMemberListFragment.mSectionProvider;
            MemberListSection section = new MemberListSection(sectionProvider, new AdminMemberRowHandler(adminMemberListFragment), memberListState, new MemberListRefreshBridge(adminMemberListFragment), ((GroupMemberListBaseFragment) adminMemberListFragment).mIsAdminViewer, ((GroupMemberListBaseFragment) adminMemberListFragment).mCanInviteMembers, ContextProvider.fromProvider(sectionProvider));
            // The same scoped store is passed twice to the sectioned adapter, and the admin
            // fragment writes into it in setMembers and onSearchTextChanged.
            MemberSectionStore store = (MemberSectionStore) Injector.getScopedInstance(0, 24882, adminMemberListFragment.mAdminInjector);
            adminMemberListFragment.mSectionedAdapter = new SectionedMemberListAdapter(store, store, section, memberListState, new NoOpListItemHandler(), ContextProvider.fromProvider(adminMemberListFragment.mAdapterProvider));
            return;
        }
        GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
        MemberListState memberListState2 = new MemberListState();
        AssistedProvider sectionProvider2 = groupMemberListFragment.dataProvider;
        MemberListSection section2 = new MemberListSection(sectionProvider2, new GroupMemberRowHandler(groupMemberListFragment), memberListState2, new MemberListRefreshListener(groupMemberListFragment), ((GroupMemberListBaseFragment) groupMemberListFragment).mIsAdminViewer, ((GroupMemberListBaseFragment) groupMemberListFragment).mCanInviteMembers, ContextProvider.fromProvider(sectionProvider2));
        MemberSectionStore store2 = (MemberSectionStore) Injector.getScopedInstance(1, 24882, groupMemberListFragment.injector);
        groupMemberListFragment.adapter = new SectionedMemberListAdapter(store2, store2, section2, memberListState2, new NoOpListItemHandler(), ContextProvider.fromProvider(groupMemberListFragment.searchProvider));
    }

    /**
     * Builds the fetch object for the current subclass, with str as the search query ("" for the
     * first load). Every branch passes the same dimension resource and the shared mListener.
     * Blocked and unavailable lists share the SectionMembersFetch built at the end and differ only
     * in provider and tag.
     */
    private MembersFetchBase createAdapter(String str) {
        InjectorContext fetchProvider;
        String str2;
        Integer num;
        MemberListCallbacks memberListCallbacks;
        String str3;
        if (!(this instanceof GroupUnavailableListFragment)) {
            // The suggest-admin list passes true as the filter flag, and the group member list's
            // unnamed case below passes false.
            if (this instanceof GroupSuggestAdminMemberListFragment) {
                GroupSuggestAdminMemberListFragment groupSuggestAdminMemberListFragment = (GroupSuggestAdminMemberListFragment) this;
                AssistedProvider provider = groupSuggestAdminMemberListFragment.groupProvider;
                String str4 = ((GroupMemberListBaseFragment) groupSuggestAdminMemberListFragment).mGroupId;
                Boolean bool = true;
                Integer valueOf = Integer.valueOf(groupSuggestAdminMemberListFragment.getResources().getDimensionPixelSize(2132148270));
                MemberListCallbacks callbacks = ((GroupMemberListBaseFragment) groupSuggestAdminMemberListFragment).mListener;
                return new MembersFetchWithFilter(provider, QueryExecutorFactory.create(provider), str4, str, bool, valueOf, GraphQLRequestControllerProvider.create(provider), callbacks, "GroupSuggestAdminMemberListFragment");
            } else if (this instanceof GroupRecentlyDeactivatedListFragment) {
                GroupRecentlyDeactivatedListFragment groupRecentlyDeactivatedListFragment = (GroupRecentlyDeactivatedListFragment) this;
                InjectorContext provider2 = groupRecentlyDeactivatedListFragment.memberListProvider;
                String str5 = ((GroupMemberListBaseFragment) groupRecentlyDeactivatedListFragment).mGroupId;
                Integer valueOf2 = Integer.valueOf(groupRecentlyDeactivatedListFragment.getResources().getDimensionPixelSize(2132148270));
                MemberListCallbacks callbacks2 = ((GroupMemberListBaseFragment) groupRecentlyDeactivatedListFragment).mListener;
                return new MembersSearchFetch(QueryExecutorFactory.create(provider2), str5, str, valueOf2, GraphQLRequestControllerProvider.create(provider2), callbacks2);
            } else if (this instanceof GroupMemberListFragment) {
                GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
                // A group with a name gets a paged sectioned fetch that also carries the name.
                // With a null or empty name it falls back to the filtered fetch.
                if (!TextUtils.isEmpty(((GroupMemberListBaseFragment) groupMemberListFragment).mGroupName)) {
                    AssistedProvider provider3 = groupMemberListFragment.selectionHandlerProvider;
                    String groupId = ((GroupMemberListBaseFragment) groupMemberListFragment).mGroupId;
                    String groupName = ((GroupMemberListBaseFragment) groupMemberListFragment).mGroupName;
                    int dimensionPixelSize = groupMemberListFragment.getResources().getDimensionPixelSize(2132148270);
                    MemberListCallbacks callbacks3 = ((GroupMemberListBaseFragment) groupMemberListFragment).mListener;
                    return new SectionMembersPageFetch(provider3, QueryExecutorFactory.create(provider3), GraphQLRequestControllerProvider.create(provider3), groupId, groupName, str, dimensionPixelSize, callbacks3, "GroupMemberListFragment");
                }
                AssistedProvider provider4 = groupMemberListFragment.suggestionProvider;
                String groupId2 = ((GroupMemberListBaseFragment) groupMemberListFragment).mGroupId;
                Boolean bool2 = false;
                Integer valueOf3 = Integer.valueOf(groupMemberListFragment.getResources().getDimensionPixelSize(2132148270));
                MemberListCallbacks callbacks4 = ((GroupMemberListBaseFragment) groupMemberListFragment).mListener;
                return new MembersFetchWithFilter(provider4, QueryExecutorFactory.create(provider4), groupId2, str, bool2, valueOf3, GraphQLRequestControllerProvider.create(provider4), callbacks4, "GroupMemberListFragment");
            } else if (!(this instanceof GroupBlockedListFragment)) {
                // Any subclass not matched above is cast here, so a new subclass that reaches this
                // branch without being an AdminMemberListFragment throws ClassCastException.
                AdminMemberListFragment adminMemberListFragment = (AdminMemberListFragment) this;
                AssistedProvider provider5 = adminMemberListFragment.mFetchProvider;
                String str6 = ((GroupMemberListBaseFragment) adminMemberListFragment).mGroupId;
                Integer valueOf4 = Integer.valueOf(adminMemberListFragment.getResources().getDimensionPixelSize(2132148270));
                MemberListCallbacks memberListCallbacks2 = ((GroupMemberListBaseFragment) adminMemberListFragment).mListener;
                // The operation is also stored on the fragment so that its setEmptyViewVisible can
                // check whether the fetch has completed.
                adminMemberListFragment.mFetchOperation = new MembersFetchOperation(provider5, QueryExecutorFactory.create(provider5), str6, str, valueOf4, GraphQLRequestControllerProvider.create(provider5), memberListCallbacks2, "GroupAdminListFragment");
                return adminMemberListFragment.mFetchOperation;
            } else {
                GroupBlockedListFragment groupBlockedListFragment = (GroupBlockedListFragment) this;
                fetchProvider = groupBlockedListFragment.memberListProvider;
                str2 = ((GroupMemberListBaseFragment) groupBlockedListFragment).mGroupId;
                num = Integer.valueOf(groupBlockedListFragment.getResources().getDimensionPixelSize(2132148270));
                memberListCallbacks = ((GroupMemberListBaseFragment) groupBlockedListFragment).mListener;
                str3 = "GroupBlockedListFragment";
            }
        } else {
            GroupUnavailableListFragment groupUnavailableListFragment = (GroupUnavailableListFragment) this;
            fetchProvider = groupUnavailableListFragment.memberProvider2;
            str2 = ((GroupMemberListBaseFragment) groupUnavailableListFragment).mGroupId;
            num = Integer.valueOf(groupUnavailableListFragment.getResources().getDimensionPixelSize(2132148270));
            memberListCallbacks = ((GroupMemberListBaseFragment) groupUnavailableListFragment).mListener;
            str3 = "GroupUnavailableListFragment";
        }
        return new SectionMembersFetch(fetchProvider, QueryExecutorFactory.create(fetchProvider), str2, str, num, GraphQLRequestControllerProvider.create(fetchProvider), memberListCallbacks, str3);
    }

    /**
     * Returns the view that setEmptyViewVisible toggles. Subclasses without a case of their own
     * reuse a view that is already in the layout. The admin list inflates a layout holding two
     * action buttons, and the blocked and deactivated lists inflate a single text view with their
     * own message.
     */
    private View createEmptyView() {
        AnimatedTextView animatedTextView;
        Resources resources;
        int i;
        if (!(this instanceof GroupRecentlyDeactivatedListFragment)) {
            if (!(this instanceof GroupBlockedListFragment)) {
                if (!(this instanceof AdminMemberListFragment)) {
                    return findViewById(2131363888);
                }
                AdminMemberListFragment adminMemberListFragment = (AdminMemberListFragment) this;
                // The layout is attached to the container, and the stub and the action views are
                // looked up afterwards, so the inflate must happen first.
                LayoutInflater.from(adminMemberListFragment.getContext()).inflate(2132344960, (ViewGroup) adminMemberListFragment.findViewById(2131366417), true);
                ViewGroup emptyContainer = (ViewGroup) adminMemberListFragment.findViewById(2131362163);
                ViewStub viewStub = (ViewStub) adminMemberListFragment.findViewById(2131363879);
                viewStub.setLayoutResource(2132345720);
                ((AnimatedTextView) viewStub.inflate()).setText(adminMemberListFragment.getResources().getText(2131889299));
                adminMemberListFragment.mPrimaryActionView = (AnimatedTextView) adminMemberListFragment.findViewById(2131366281);
                adminMemberListFragment.mPrimaryActionView.setOnClickListener(new EmptyViewPrimaryClickListener(adminMemberListFragment));
                adminMemberListFragment.mSecondaryActionView = (AnimatedTextView) adminMemberListFragment.findViewById(2131369715);
                adminMemberListFragment.mSecondaryActionView.setOnClickListener(new EmptyViewSecondaryClickListener(adminMemberListFragment));
                // The container is returned rather than the text, so the base setEmptyViewVisible
                // shows or hides the text and both buttons together.
                return emptyContainer;
            }
            GroupBlockedListFragment groupBlockedListFragment = (GroupBlockedListFragment) this;
            LayoutInflater.from(groupBlockedListFragment.getContext()).inflate(2132345720, (ViewGroup) groupBlockedListFragment.findViewById(2131366417), true);
            animatedTextView = (AnimatedTextView) groupBlockedListFragment.findViewById(2131365004);
            resources = groupBlockedListFragment.getResources();
            i = 2131889300;
        } else {
            GroupRecentlyDeactivatedListFragment groupRecentlyDeactivatedListFragment = (GroupRecentlyDeactivatedListFragment) this;
            LayoutInflater.from(groupRecentlyDeactivatedListFragment.getContext()).inflate(2132345720, (ViewGroup) groupRecentlyDeactivatedListFragment.findViewById(2131366417), true);
            animatedTextView = (AnimatedTextView) groupRecentlyDeactivatedListFragment.findViewById(2131365004);
            resources = groupRecentlyDeactivatedListFragment.getResources();
            i = 2131889307;
        }
        animatedTextView.setText(resources.getString(i));
        return animatedTextView;
    }

    /**
     * Maps a list position to a member. The plain adapter returns null for a position past the
     * end. The group member list returns null for any item that is not a GroupMemberInfo, while
     * the admin list casts its item directly.
     */
    public final GroupMemberInfo getItemAt(int i) {
        if (!(this instanceof GroupMemberListFragment)) {
            if (!(this instanceof AdminMemberListFragment)) {
                MemberListAdapter memberListAdapter = this.mAdapter;
                // For example, with three members, position 3 fails this check and gives null
                // instead of an index error.
                if (i < memberListAdapter.members.size()) {
                    return (GroupMemberInfo) memberListAdapter.members.get(i);
                }
                return null;
            }
            return (GroupMemberInfo) ((SectionedMemberListAdapter) ((AdminMemberListFragment) this).mSectionedAdapter).getItem(i);
        }
        Object item = ((SectionedMemberListAdapter) ((GroupMemberListFragment) this).adapter).getItem(i);
        if (!(item instanceof GroupMemberInfo)) {
            return null;
        }
        return (GroupMemberInfo) item;
    }

    /**
     * Creates the adapter on first use through initAdapter, so any call before onFragmentCreated
     * has run builds it with default flag values.
     */
    public final BaseMemberListAdapter getAdapter() {
        if (!(this instanceof GroupMemberListFragment)) {
            if (!(this instanceof AdminMemberListFragment)) {
                if (this.mAdapter == null) {
                    initAdapter();
                }
                return this.mAdapter;
            }
            AdminMemberListFragment adminMemberListFragment = (AdminMemberListFragment) this;
            if (adminMemberListFragment.mSectionedAdapter == null) {
                ((GroupMemberListBaseFragment) adminMemberListFragment).initAdapter();
            }
            return adminMemberListFragment.mSectionedAdapter;
        }
        GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
        if (groupMemberListFragment.adapter == null) {
            ((GroupMemberListBaseFragment) groupMemberListFragment).initAdapter();
        }
        return groupMemberListFragment.adapter;
    }

    /**
     * True only for the suggest-admin list and the group member list, and false for every other
     * subclass.
     */
    private boolean hasSearchBar() {
        if (!(this instanceof GroupUnavailableListFragment)) {
            if (!(this instanceof GroupSuggestAdminMemberListFragment)) {
                if (this instanceof GroupRecentlyDeactivatedListFragment) {
                    return false;
                }
                if (!(this instanceof GroupMemberListFragment)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True when the list has no rows to show and none are loading.
     */
    public final boolean shouldShowEmptyState() {
        return getAdapter().isEmpty() && !isLoadingMembers();
    }

    /**
     * 0 is VISIBLE and 8 is GONE. mEmptyView must already be set by createEmptyView, which
     * onViewCreated does before calling this.
     */
    public void setEmptyViewVisible(boolean z) {
        this.mEmptyView.setVisibility(z ? 0 : 8);
    }

    public void setMembers(ImmutableList immutableList) {
        this.mMembers = immutableList;
    }

    /**
     * The flag lives in the controller's MemberListState. The refresh that follows makes rows
     * redraw with the new editable state.
     */
    public final void setReadOnly(boolean z) {
        getController().getMembersAdapter().readOnly = z;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The stored flag is written only when it changes, but the adapter is refreshed on every call.
     */
    public final void setLoadingMembers(boolean z) {
        MemberListState memberListState = getController().getMembersAdapter();
        if (z != memberListState.loadingMembers) {
            memberListState.loadingMembers = z;
        }
        getAdapter().notifyDataSetChanged();
    }

    // True while the first page is still being fetched or the controller still has pending items.
    public final boolean isLoadingMembers() {
        // Reads mDataSource without a null check, so this relies on onCreateView having built it.
        MembersFetchBase dataSource = this.mDataSource;
        if (dataSource.getMembers().isEmpty() && dataSource.isFetching) {
            return true;
        }
        return getController().hasMoreMembers();
    }

    /**
     * Links each subclass to the row selection handler. The unavailable and suggest-admin lists
     * set nothing. The deactivated list only sets the selection key. The remaining lists set the
     * key and register their subscribers on the handler's event dispatcher.
     */
    private void bindRowListeners() {
        if (this instanceof GroupUnavailableListFragment) {
            return;
        } else if (this instanceof GroupSuggestAdminMemberListFragment) {
            return;
        } else if (this instanceof GroupRecentlyDeactivatedListFragment) {
            GroupMemberListBaseFragment fragment = (GroupRecentlyDeactivatedListFragment) this;
            fragment.mRowSelectionHandler.selectionKey = fragment.mListState;
        } else if (this instanceof GroupMemberListFragment) {
            GroupMemberListFragment groupMemberListFragment = (GroupMemberListFragment) this;
            // Rows are read-only whenever the handler reports that the list is not editable.
            groupMemberListFragment.setReadOnly(!((GroupMemberListBaseFragment) groupMemberListFragment).mRowSelectionHandler.isEditable());
            groupMemberListFragment.fetchListener = new MemberFetchListener(groupMemberListFragment);
            groupMemberListFragment.searchListener = new MemberSearchListener(groupMemberListFragment);
            groupMemberListFragment.loadingListener = new MemberLoadingListener(groupMemberListFragment);
            MemberListRowSelectionHandler memberListRowSelectionHandler = ((GroupMemberListBaseFragment) groupMemberListFragment).mRowSelectionHandler;
            memberListRowSelectionHandler.selectionKey = ((GroupMemberListBaseFragment) groupMemberListFragment).mListState;
            ((EventDispatcher) memberListRowSelectionHandler.eventDispatcher).register(groupMemberListFragment.fetchListener);
            MemberListRowSelectionHandler memberListRowSelectionHandler2 = ((GroupMemberListBaseFragment) groupMemberListFragment).mRowSelectionHandler;
            ((EventDispatcher) memberListRowSelectionHandler2.eventDispatcher).register(groupMemberListFragment.searchListener);
            MemberListRowSelectionHandler memberListRowSelectionHandler3 = ((GroupMemberListBaseFragment) groupMemberListFragment).mRowSelectionHandler;
            ((EventDispatcher) memberListRowSelectionHandler3.eventDispatcher).register(groupMemberListFragment.loadingListener);
        } else if (!(this instanceof GroupBlockedListFragment)) {
            AdminMemberListFragment adminMemberListFragment = (AdminMemberListFragment) this;
            // These two subscribers are stored so that AdminMemberListFragment.onDestroyView can
            // unregister the same instances.
            adminMemberListFragment.setReadOnly(!((GroupMemberListBaseFragment) adminMemberListFragment).mRowSelectionHandler.isEditable());
            adminMemberListFragment.mActionSubscriber = new GroupAdminTypeSubscriber(adminMemberListFragment);
            adminMemberListFragment.mRowEventSubscriber = new MemberListPageSubscriber(adminMemberListFragment);
            MemberListRowSelectionHandler memberListRowSelectionHandler5 = ((GroupMemberListBaseFragment) adminMemberListFragment).mRowSelectionHandler;
            memberListRowSelectionHandler5.selectionKey = ((GroupMemberListBaseFragment) adminMemberListFragment).mListState;
            ((EventDispatcher) memberListRowSelectionHandler5.eventDispatcher).register(adminMemberListFragment.mActionSubscriber);
            MemberListRowSelectionHandler memberListRowSelectionHandler6 = ((GroupMemberListBaseFragment) adminMemberListFragment).mRowSelectionHandler;
            ((EventDispatcher) memberListRowSelectionHandler6.eventDispatcher).register(adminMemberListFragment.mRowEventSubscriber);
        } else {
            GroupBlockedListFragment groupBlockedListFragment = (GroupBlockedListFragment) this;
            groupBlockedListFragment.adminTypeSubscriber = new BlockedAdminTypeSubscriber(groupBlockedListFragment);
            groupBlockedListFragment.memberBlockSubscriber = new MemberBlockSubscriber(groupBlockedListFragment);
            MemberListRowSelectionHandler memberListRowSelectionHandler7 = ((GroupMemberListBaseFragment) groupBlockedListFragment).mRowSelectionHandler;
            memberListRowSelectionHandler7.selectionKey = ((GroupMemberListBaseFragment) groupBlockedListFragment).mListState;
            ((EventDispatcher) memberListRowSelectionHandler7.eventDispatcher).register(groupBlockedListFragment.adminTypeSubscriber);
            MemberListRowSelectionHandler memberListRowSelectionHandler8 = ((GroupMemberListBaseFragment) groupBlockedListFragment).mRowSelectionHandler;
            ((EventDispatcher) memberListRowSelectionHandler8.eventDispatcher).register(groupBlockedListFragment.memberBlockSubscriber);
        }
    }

    public final boolean canAddMembers() {
        // False for the group member and admin lists, and true for every other subclass.
        return ((this instanceof GroupMemberListFragment) || (this instanceof AdminMemberListFragment)) ? false : true;
    }

    @Override
    public void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        Injector injector = Injector.get(getContext());
        this.mInjector = new ScopedProvider(4, injector);
        this.mAdminProvider = new AssistedProvider(injector, 840);
        this.mMemberProvider = new AssistedProvider(injector, 844);
        // Reads the arguments bundle held in A0H. A missing boolean reads as false, and a missing
        // string as null.
        Bundle bundle2 = ((Fragment) this).A0H;
        this.mGroupId = bundle2.getString(ExtraObjectsMethodsForWeb.$const$string(33));
        this.mGroupName = bundle2.getString(Constants.constString(26));
        this.mReferrer = bundle2.getString(ExtraObjectsMethodsForWeb.$const$string(811));
        this.mIsArchived = bundle2.getBoolean("is_archived");
        // An admin type that is missing or not recognised maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // rather than failing.
        this.mAdminType = (GraphQLGroupAdminType) EnumHelper.fromString(bundle2.getString("group_admin_type"), GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        this.mIsAdminViewer = bundle2.getBoolean(ExtraObjectsMethodsForWeb.$const$string(576));
        this.mCanInviteMembers = bundle2.getBoolean(ExtraObjectsMethodsForWeb.$const$string(864));
        this.mCanNonAdminRemoveMembers = bundle2.getBoolean("can_non_admin_remove_members");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A new selection key is created for each view, and bindRowListeners gives it to the row
        // selection handler.
        this.mListState = new MemberListSelectionKey();
        // The first data source uses an empty query and is fetched at the end of onViewCreated.
        this.mDataSource = createAdapter("");
        this.mRowSelectionHandler = this.mMemberProvider.createRowSelectionHandler(this.mGroupId, this.mAdminType);
        // The admin list gets a different root layout from every other subclass.
        View inflate = layoutInflater.inflate(this instanceof AdminMemberListFragment ? 2132410431 : 2132410866, viewGroup, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // The data source is cancelled and the selection cleared before the view goes, so a late
        // result cannot change a list that no longer has a view.
        this.mDataSource.cancel();
        getController().getMembersAdapter().selectedItems.clear();
        // mSearchInput is null if onViewCreated never ran, and hideKeyboard ignores that case.
        hideKeyboard(this, this.mSearchInput);
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        hideKeyboard(this, this.mSearchInput);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The loading flag is set before the adapter is attached, so the first draw shows the
        // loading state.
        setLoadingMembers(true);
        ViewStub viewStub = (ViewStub) findViewById(2131363889);
        viewStub.setLayoutResource(2132345720);
        AnimatedTextView animatedTextView = (AnimatedTextView) viewStub.inflate();
        animatedTextView.setText(getResources().getText(2131889308));
        animatedTextView.setVisibility(8);
        animatedTextView.setFocusable(true);
        // The empty view is created and hidden before any members exist, because
        // setEmptyViewVisible needs mEmptyView to be non-null.
        this.mEmptyView = createEmptyView();
        setEmptyViewVisible(false);
        this.mRecyclerView = (PaddedListView) findViewById(2131366418);
        // Attaching the adapter creates it if needed, so its flags come from the arguments read in
        // onFragmentCreated.
        this.mRecyclerView.setAdapter(getAdapter());
        getController().getMembersAdapter();
        hasSearchBar();
        getAdapter().notifyDataSetChanged();
        this.mRecyclerView.setOnScrollListener(new MemberListScrollListener(this));
        // Listeners are registered after the adapter is attached and before the fetch below, so no
        // event is missed.
        bindRowListeners();
        this.mRecyclerView.setOnItemClickListener(new MemberItemClickListener(this));
        this.mClearButton = (ImageButton) findViewById(2131365145);
        this.mClearButton.setImageDrawable(ResourcesHelper.getDrawable(((ContextHolder) Injector.getScopedInstance(2, 10174, this.mInjector)).context, 2132214644));
        this.mSearchInput = (EditText) findViewById(2131365146);
        this.mSearchInput.setHint(getResources().getString(2131891668));
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(ResourcesHelper.getColor(getContext(), 2131100431), PorterDuff.Mode.SRC_ATOP);
        Drawable drawable = ResourcesHelper.getDrawable(((ContextHolder) Injector.getScopedInstance(2, 10174, this.mInjector)).context, 2132214644);
        // mutate gives this button its own drawable state, so the colour filter does not tint
        // other users of the same drawable.
        Drawable mutate = drawable.mutate();
        mutate.setColorFilter(porterDuffColorFilter);
        this.mClearButton.setImageDrawable(mutate);
        this.mClearButton.setOnClickListener(new ClearSearchClickListener2(this));
        this.mSearchInput.addTextChangedListener(new SearchTextWatcher6(this));
        // The fetch starts last, once the view, adapter and listeners are all in place.
        this.mDataSource.fetch();
    }

    @Override
    public void onVisibilityChanged(boolean z, boolean z2) {
        super.onVisibilityChanged(z, z2);
        // The stored flag is used by the admin subclass to decide whether to refetch.
        this.mIsVisibleToUser = z;
        if (!z) {
            hideKeyboard(this, this.mSearchInput);
        }
    }

    public static void hideKeyboard(GroupMemberListBaseFragment groupMemberListBaseFragment, View view) {
        // A null view, such as a search box that was never created, is skipped.
        if (view != null) {
            ((InputMethodManager) Injector.getScopedInstance(1, 33903, groupMemberListBaseFragment.mInjector)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Resets the list and swaps the data source for one built from the trimmed mSearchQuery, with
     * "" when the query is empty. It does not fetch, so a subclass that overrides this, as the
     * admin list does, starts the fetch after the swap.
     */
    public void onSearchTextChanged(Editable editable) {
        getController().clearMembers();
        String str = this.mSearchQuery;
        // The old source is cancelled before it is replaced, so its late results cannot mix with
        // those of the new query.
        this.mDataSource.cancel();
        this.mDataSource = createAdapter(StringUtil.isEmpty(str) ? "" : str.trim());
    }
}
