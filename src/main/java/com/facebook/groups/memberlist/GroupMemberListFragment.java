/*
 * Group member list screen. Creation resolves its collaborators from the service locator, and view
 * creation sets the title, may show an admin tooltip and starts a paged GraphQL fetch whose
 * callback runs on the injected executor. Delivered members go through setMembers into a scoped
 * section store and the sectioned adapter, with an optional one-time scroll to the last row.
 * Search edits empty that store before the base data source reloads. applySelections pushes saved
 * selected and pending ids into the row selection handler and the adapter state, and A16 detaches
 * listeners and the selection key before calling the base version.
 */
package com.facebook.groups.memberlist;

import app.components.CachedGroupInfo;
import app.components.ComponentRegistry;
import app.components.Constants2;
import app.components.EventDispatcher;
import app.components.ExecutorProvider;
import app.components.FutureUtil;
import app.components.GraphQLRequest2;
import app.components.GraphQlExecutor;
import app.components.GraphQlMutationBase;
import app.components.GroupMemberListBaseFragment;
import app.components.LifecycleFragment;
import app.components.BaseMemberListAdapter;
import app.components.MemberFetchListener;
import app.components.MemberListLoader;
import app.components.MemberListSelectionKey;
import app.components.MemberListState;
import app.components.MemberSectionStore;
import app.components.MemberLoadingListener;
import app.components.MemberSearchListener;
import app.components.MembersFetchCallback;
import app.components.NuxBuilder;
import app.components.NuxBuilderFactory;
import app.components.NuxInterstitial;
import app.components.NuxStyle;
import app.components.PreloadHelper;
import app.components.RequestPriority2;
import app.components.ScopedProvider;
import app.components.SectionedMemberListAdapter;
import app.components.ServiceLocator;
import app.components.StringResolver;
import app.components.SupplierBase;
import app.components.TitleBarHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import app.components.GraphQlQueryString;
import com.facebook.inject.AssistedProvider;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import app.components.ExtraObjectsMethodsForWeb;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class GroupMemberListFragment extends GroupMemberListBaseFragment {
    public static final Class TAG = GroupMemberListFragment.class;
    public MemberListLoader dataLoader;
    private ListView listView;
    public SectionedMemberListAdapter adapter;
    public TitleBarHelper bannerController;
    public AssistedProvider searchProvider;
    public AssistedProvider dataProvider;
    public AssistedProvider selectionHandlerProvider;
    public AssistedProvider suggestionProvider;
    public ScopedProvider injector;
    public ComponentRegistry selectionController;
    public MemberSearchListener searchListener;
    public MemberLoadingListener loadingListener;
    public MemberFetchListener fetchListener;
    public ExecutorService executor;
    @LoggedInUser
    public SupplierBase loggedInUser;
    /**
     * Ids to restore as selected; when this is null, applySelections leaves both the handler's and
     * the adapter's selection untouched.
     */
    public Set selectedMemberIds = null;
    public Set pendingMemberIds = null;
    /**
     * Sent as the end_cursor query variable; it starts null, so the first fetch is sent without a
     * cursor.
     */
    public String endCursor = null;
    /**
     * One-shot flag read from the scroll_to_bottom argument; setMembers clears it after the first
     * scroll, so later deliveries keep the current position.
     */
    private boolean shouldScrollToBottom = false;

    @Override
    public final void A16() {
        MemberListRowSelectionHandler handler = super.mRowSelectionHandler;
        MemberListSelectionKey selectionKey = super.mListState;
        // The key is cleared only when it is this fragment's own list state, compared by identity,
        // so a key set by another owner stays in place.
        if (handler.selectionKey == selectionKey) {
            handler.selectionKey = null;
        }
        // Each of the three listeners is removed from the handler's dispatcher before the base
        // call, so none of them receives further events.
        MemberFetchListener fetchListener = this.fetchListener;
        ((EventDispatcher) handler.eventDispatcher).unregister(fetchListener);

        MemberSearchListener searchListener = this.searchListener;
        ((EventDispatcher) handler.eventDispatcher).unregister(searchListener);

        MemberLoadingListener loadingListener = this.loadingListener;
        ((EventDispatcher) handler.eventDispatcher).unregister(loadingListener);
        super.A16();
    }

    /**
     * Each set is optional. A non-null set is assigned by reference to the row selection handler
     * when one exists, while the adapter state keeps its own set and has its contents replaced
     * through clear and addAll, so earlier entries do not linger.
     */
    public static void applySelections(GroupMemberListFragment fragment) {
        Set selected = fragment.selectedMemberIds;
        if (selected != null) {
            MemberListRowSelectionHandler handler = ((GroupMemberListBaseFragment) fragment).mRowSelectionHandler;
            if (handler != null) {
                handler.selectedMemberIds = selected;
            }
            MemberListState selectionState = fragment.adapter.getMembersAdapter();
            selectionState.selectedItems.clear();
            selectionState.selectedItems.addAll(selected);
        }
        Set pending = fragment.pendingMemberIds;
        if (pending != null) {
            MemberListRowSelectionHandler handler = ((GroupMemberListBaseFragment) fragment).mRowSelectionHandler;
            if (handler != null) {
                handler.pendingMemberIds = pending;
            }
            MemberListState selectionState = fragment.adapter.getMembersAdapter();
            selectionState.pendingIds.clear();
            selectionState.pendingIds.addAll(pending);
        }
        ((GroupMemberListBaseFragment) fragment).setReadOnly(!((GroupMemberListBaseFragment) fragment).mRowSelectionHandler.isEditable());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The referrer becomes the title bar text only when it is non-empty; otherwise no title is
        // applied here.
        if (!TextUtils.isEmpty(super.mReferrer)) {
            bannerController.applyTitleBarWithTitle(this, super.mReferrer, null);
        }
        // This must be assigned before fetchMembers runs, because setMembers scrolls this list
        // view when the scroll flag is set.
        listView = (ListView) ((LifecycleFragment) this).findViewById(2131366418);
        // The tooltip is considered only for admin viewers, and only when the registry returns an
        // interstitial for the group member list trigger.
        if (GraphQLGroupAdminType.ADMIN == super.mAdminType) {
            NuxInterstitial nuxInterstitial = (NuxInterstitial) selectionController.getInterstitialController(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MEMBER_LIST), NuxInterstitial.class);
            if (nuxInterstitial != null) {
                View listViewRef = listView;
                if (listViewRef != null) {
                    if (listViewRef != null) {
                        NuxBuilder nuxBuilder = NuxBuilderFactory.newBuilder(listViewRef.getContext());
                        nuxBuilder.setStyle(NuxStyle.PRIMARY);
                        nuxBuilder.setText(2131893976);
                        nuxBuilder.setPosition(Constants2.POSITION_BELOW);
                        nuxBuilder.withCallerContext(CallerContext.A0A("GroupsMultiTierAdminNuxInterstitialController")).show(listViewRef);
                    }
                    // The impression is recorded only once a list view was available to show the
                    // tooltip against.
                    selectionController.getImpressionTracker().markShown(nuxInterstitial.getInterstitialId());
                }
            }
        }

        // Read before the fetch starts, so the first delivered page can honour it; a missing
        // argument counts as false.
        shouldScrollToBottom = ((Fragment) this).mArguments.getBoolean("scroll_to_bottom", false);
        fetchMembers(this);
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        // onViewCreated and fetchMembers use bannerController, selectionController and executor
        // set here, so this must run before them.
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        injector = new ScopedProvider(2, serviceLocator);
        searchProvider = new AssistedProvider(serviceLocator, 841);
        selectionHandlerProvider = new AssistedProvider(serviceLocator, 838);
        suggestionProvider = new AssistedProvider(serviceLocator, 842);
        executor = ExecutorProvider.getExecutorService(serviceLocator);
        dataProvider = new AssistedProvider(serviceLocator, 839);
        selectionController = ComponentRegistry.getInstance(serviceLocator);
        bannerController = TitleBarHelper.getInstance(serviceLocator);
        loggedInUser = PreloadHelper.getLoggedInUserProvider(serviceLocator);
        super.setReadOnly(false);
    }

    @Override
    public final void onSearchTextChanged(Editable editable) {
        // The stored sections are invalidated and emptied and the adapter is redrawn before the
        // base handles the text, so rows from the old query are not shown while the data source
        // reloads.
        MemberSectionStore store = (MemberSectionStore) ServiceLocator.getScopedInstance(1, 24882, injector);
        MemberSectionStore.invalidate(store);
        store.members.clear();
        ((BaseMemberListAdapter) adapter).notifyDataSetChanged();
        super.onSearchTextChanged(editable);
        super.mDataSource.reload();
    }

    public static void onSearchQueryChanged(GroupMemberListFragment fragment, String query) {
        ((GroupMemberListBaseFragment) fragment).getController().loadPage(query, ((GroupMemberListBaseFragment) fragment).mRecyclerView);
        if (((GroupMemberListBaseFragment) fragment).shouldShowEmptyState()) {
            MemberSectionStore store = (MemberSectionStore) ServiceLocator.getScopedInstance(1, 24882, fragment.injector);
            MemberSectionStore.invalidate(store);
            store.members.clear();
            ((BaseMemberListAdapter) fragment.adapter).notifyDataSetChanged();
            ((GroupMemberListBaseFragment) fragment).setEmptyViewVisible(true);
        }
    }

    @Override
    public final void setMembers(ImmutableList list) {
        MemberSectionStore store = (MemberSectionStore) ServiceLocator.getScopedInstance(1, 24882, injector);
        ImmutableMap memberStates = super.mDataSource.getFetchState();
        CachedGroupInfo groupInfo = ((StringResolver) ServiceLocator.getScopedInstance(0, 9723, injector)).getGroupInfo(super.mGroupId);
        // Missing cached group info counts as not handled.
        boolean handled = groupInfo != null && groupInfo.isHandled;
        Bundle arguments = ((Fragment) this).mArguments;
        boolean fromNotification = arguments != null && "notification".equals(arguments.getString("source"));
        // Only flagged when opened from a notification and the group info is not already handled
        store.setMembers(list, memberStates, fromNotification && !handled);
        ((BaseMemberListAdapter) adapter).notifyDataSetChanged();
        if (shouldScrollToBottom) {
            // Targets the last row, for example position 49 when the adapter holds 50 rows. The
            // flag is then reset, so only the first delivery scrolls.
            listView.smoothScrollToPosition(((BaseMemberListAdapter) adapter).getCount() - 1);
            shouldScrollToBottom = false;
        }
        super.setMembers(list);
    }

    public static void fetchMembers(GroupMemberListFragment fragment) {
        // Each call requests one page: the group id, a page size of 50 passed as a string, the
        // current cursor and a flag asking for admin types.
        GraphQlMutationBase f = new GraphQlQueryString(478);
        f.setString("group_id", ((GroupMemberListBaseFragment) fragment).mGroupId);
        f.setString(ExtraObjectsMethodsForWeb.$const$string(267), "50");
        f.setString("end_cursor", fragment.endCursor);
        f.setBoolean("fetch_admin_type", true);
        GraphQLRequest2 m = GraphQLRequest2.create(f);
        m.setPriority(RequestPriority2.NORMAL);
        // The request runs on the GraphQL executor resolved from the base injector. The callback
        // is bound to this fragment and is dispatched on the fragment's executor, which must
        // already have been set by onFragmentCreated.
        FutureUtil.addCallback(((GraphQlExecutor) ServiceLocator.getScopedInstance(0, 33775, ((GroupMemberListBaseFragment) fragment).mInjector)).execute(m), new MembersFetchCallback(fragment), fragment.executor);
    }
}
