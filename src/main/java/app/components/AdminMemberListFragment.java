/*
 * Shows a group's admin list as a sectioned member list with its own empty state and action
 * buttons. It sets up its providers when the fragment is created, then hands them to the base
 * class, whose initAdapter and createAdapter build this fragment's store-backed adapter and fetch
 * operation. Member pages are written into a scoped MemberSectionStore that the adapter reads. A
 * search change clears that store, the base class builds a new data source, and the new source is
 * fetched. When the view is destroyed, the two subscribers that bindRowListeners registered are
 * removed.
 */
package app.components;

import android.os.Bundle;
import android.text.Editable;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.memberlist.MemberListRowSelectionHandler;
import com.facebook.inject.AssistedProvider;
import com.google.common.collect.ImmutableList;

public final class AdminMemberListFragment extends GroupMemberListBaseFragment {
    public SecureContextHelper mSecureContextHelper;
    /**
     * Set by the base class's createAdapter when it builds this fragment's data source.
     * setEmptyViewVisible reads its fetchCompleted flag.
     */
    public MembersFetchOperation mFetchOperation;
    public SectionedMemberListAdapter mSectionedAdapter;
    public MemberListDataManager mDataManager;
    public EventSubscriber mRowEventSubscriber;
    public MemberActionSubscriber mActionSubscriber;
    public IntentFactory mIntentFactory;
    public AssistedProvider mFetchProvider;
    public AssistedProvider mAdapterProvider;
    public AssistedProvider mSectionProvider;
    /**
     * Scope passed to Injector.getScopedInstance to reach the MemberSectionStore that is shared by
     * the adapter, setMembers and onSearchTextChanged.
     */
    public ScopedProvider mAdminInjector;
    /**
     * Both action views are assigned in the base class's createEmptyView and stay null until then,
     * so setEmptyViewVisible checks them first.
     */
    public AnimatedTextView mPrimaryActionView;
    public AnimatedTextView mSecondaryActionView;
    @LoggedInUser
    public UserSupplier mLoggedInUser;

    @Override
    public final void onDestroyView() {
        MemberListRowSelectionHandler memberListRowSelectionHandler = this.mRowSelectionHandler;
        MemberListSelectionKey memberListSelectionKey = this.mListState;
        // Clears the handler's key only while it still holds this fragment's key, so a key set by
        // another list is left alone.
        if (memberListRowSelectionHandler.selectionKey == memberListSelectionKey) {
            memberListRowSelectionHandler.selectionKey = null;
        }
        // Removes the two subscribers registered in bindRowListeners before the base class cancels
        // the fetch, so no event reaches a fragment without a view.
        MemberActionSubscriber actionSubscriber = this.mActionSubscriber;
        ((EventDispatcher) memberListRowSelectionHandler.eventDispatcher).unregister(actionSubscriber);
        MemberListRowSelectionHandler memberListRowSelectionHandler2 = this.mRowSelectionHandler;
        EventSubscriber rowEventSubscriber = this.mRowEventSubscriber;
        ((EventDispatcher) memberListRowSelectionHandler2.eventDispatcher).unregister(rowEventSubscriber);
        super.onDestroyView();
    }

    @Override
    public final void onVisibilityChanged(boolean z, boolean z2) {
        boolean z3;
        // The base call stores the new visibility in mIsVisibleToUser, so it has to run before
        // that flag is read below.
        super.onVisibilityChanged(z, z2);
        if (this.mIsVisibleToUser && this.mDataSource != null && this.mDataSource.needsRefresh()) {
            z3 = true;
        } else {
            z3 = false;
        }
        if (z3) {
            // A list that comes back into view refetches only when the data source reports that it
            // is stale.
            this.mDataSource.fetch();
        }
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        // These providers must exist before onCreateView, because createAdapter uses
        // mFetchProvider and initAdapter uses the section provider, the adapter provider and
        // mAdminInjector.
        Injector injector = Injector.get(getContext());
        this.mAdminInjector = new ScopedProvider(1, injector);
        this.mLoggedInUser = LoggedInUserModule.getLoggedInUser(injector);
        this.mSecureContextHelper = ContentModule.getSecureContextHelper(injector);
        this.mFetchProvider = new AssistedProvider(injector, 836);
        this.mDataManager = new MemberListDataManager(injector);
        this.mIntentFactory = IntentFactory.get(injector);
        this.mSectionProvider = new AssistedProvider(injector, 839);
        this.mAdapterProvider = new AssistedProvider(injector, 841);
    }

    @Override
    public final void onSearchTextChanged(Editable editable) {
        MemberSectionStore store = (MemberSectionStore) Injector.getScopedInstance(0, 24882, this.mAdminInjector);
        // The store is invalidated and emptied, and the adapter refreshed, so rows from the old
        // query vanish before new results arrive.
        MemberSectionStore.invalidate(store);
        store.members.clear();
        ((BaseMemberListAdapter) this.mSectionedAdapter).notifyDataSetChanged();
        // The base call swaps mDataSource for a source built from the new query, so the fetch
        // below runs on that new source.
        super.onSearchTextChanged(editable);
        this.mDataSource.fetch();
    }

    @Override
    public final void setMembers(ImmutableList immutableList) {
        ((MemberSectionStore) Injector.getScopedInstance(0, 24882, this.mAdminInjector)).setMembers(immutableList, this.mDataSource.getFetchState(), false);
        ((BaseMemberListAdapter) this.mSectionedAdapter).notifyDataSetChanged();
        // The store update and the adapter refresh come first, and the base call then keeps the
        // list in mMembers.
        super.setMembers(immutableList);
    }

    @Override
    public final void setEmptyViewVisible(boolean z) {
        int i;
        // During a search with no results, only the last view below is shown (0 is VISIBLE) and
        // the base empty view is left untouched. In every other case that view is hidden (8 is
        // GONE).
        if (!StringUtil.isEmpty(this.mSearchQuery) && z) {
            i = 0;
        } else {
            super.setEmptyViewVisible(z);
            AnimatedTextView animatedTextView = this.mPrimaryActionView;
            if (animatedTextView != null && this.mSecondaryActionView != null) {
                int actionVisibility;
                if (z) {
                    MembersFetchOperation membersFetchOperation = this.mFetchOperation;
                    // The action buttons appear only when the list is empty and the fetch
                    // operation exists and has finished. For example, an empty list whose first
                    // fetch is still running keeps them hidden.
                    if (membersFetchOperation != null && membersFetchOperation.fetchCompleted) {
                        actionVisibility = 0;
                    } else {
                        actionVisibility = 8;
                    }
                } else {
                    actionVisibility = 8;
                }
                animatedTextView.setVisibility(actionVisibility);
                this.mSecondaryActionView.setVisibility(actionVisibility);
            }
            int listVisibility = 0;
            if (z) {
                // An empty list hides the list container, and a non-empty one shows it.
                listVisibility = 8;
            }
            // The findViewById calls run only when getView() is non-null.
            if (getView() != null) {
                findViewById(2131366416).setVisibility(listVisibility);
            }
            i = 8;
        }
        if (getView() != null) {
            findViewById(2131363888).setVisibility(i);
        }
    }
}
