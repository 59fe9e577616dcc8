/*
 * Lets the user pick friends or coworkers from a sectioned list and tracks each pick as a token.
 * onFragmentCreated resolves collaborators, picks default or simple mode from the A0H bundle and
 * merges preselected ids; onViewCreated wires views and listeners, then loadFriends submits
 * fetchFriends work and FriendsLoadCallback feeds the result through populateAdapter and
 * buildSection. mSelectedTokens is one list shared with the adapter, changed by toggleToken and
 * removeToken and read by getSelectedIds. A CaspianFriendSelectorFragment subclass changes the
 * pick limit, disabled users, filtering and how submitSelection returns results.
 */
package app.components;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.fragment.app.Fragment;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FriendsSelectorFragment extends LifecycleFragment {

    /**
     * Log tag used by FriendsLoadCallback when the load fails.
     */
    public static final Class<?> TAG = FriendsSelectorFragment.class;

    public SearchEditText mTokenInput;
    public FriendListAdapter mAdapter;
    public FriendsSelectorViewFactory mViewFactory;
    public ScopedProvider mPluginProvider;
    public ExecutorLifecycle mFetchExecutor;
    public AsyncDraftSaver mFriendsDataLoader;
    public GraphQLCacheManager mGraphQLCacheManager;
    public InputMethodManager mInputMethodManager;
    public ContactQueryManager mContactQueryManager;
    public ContentResolver mContentResolver;
    public FriendsSelectorHelper mSelectorHelper;
    public EventBus3 mToaster;
    public Resources mResources;
    public UserCache mUserCache;
    /**
     * Chooses the single section key and the discard dialog strings; it is unboxed without a null
     * check, so onFragmentCreated must have set it first.
     */
    public Boolean mCoworkersEnabled;
    public DialogTitleHolder mProgressDialog;
    public SelectedFriendsAdapter mSelectorDelegate;

    /**
     * In simple mode picks go through mSelectionController, the inflated sheet, instead of token
     * spans in mTokenInput, and the empty state view is always shown.
     */
    public boolean mIsSimpleMode;
    /**
     * Simple-mode adapter, swapped into mAdapter when mIsSimpleMode is set.
     */
    public SimpleFriendListAdapter mRowViewFactory;
    /**
     * Created only in simple mode, where it serves as both the view factory and the row factory
     * the adapter is configured with.
     */
    public SimpleModeViewFactory mSelectableRowViewFactoryConfig;
    public View mDoneButton;
    private View mEmptyStateView;
    public View mLoadingView;
    public TextView mEmptyText;
    public PaddedListView mFriendsListView;
    public final AbsListView.OnScrollListener mScrollListener;

    public ListView mListView;
    public SelectionListener mSelectionController;
    /**
     * Ids to preselect when sections are built; buildSection removes each id it finds, so an id is
     * preselected at most once.
     */
    public ImmutableSet<String> mSelectedIds;
    /**
     * Ids left out of every section.
     */
    public ImmutableSet<String> mExcludedIds;
    /**
     * Registered for contact changes in onFragmentCreated and unregistered in A15.
     */
    private final ContactsObserver mContactsObserver;
    public final FilterListener mSelectionStateListener;
    /**
     * Current picks in the order made; the adapter receives this same instance, so it is cleared
     * in place and never reassigned.
     */
    public List<SimpleUserToken> mSelectedTokens;
    public String mListTag;

    /**
     * Read from the A0H bundle and passed to the simple-mode sheet.
     */
    public boolean mHideSendButton;

    /**
     * Only the Caspian subclass can disable users, through its disabledIds list; every user is
     * selectable otherwise or when that list is null.
     */
    public boolean isUserSelectable(String userId) {
        if (!isCaspianFragment()) {
            return true;
        }
        List list = ((CaspianFriendSelectorFragment) this).disabledIds;
        if (list != null) {
            return !list.contains(userId);
        }
        return true;
    }

    /**
     * Cap enforced by toggleToken: 50 by default, the subclass's maxSelection for Caspian.
     */
    public int getMaxSelection() {
        if (!isCaspianFragment()) {
            return 50;
        }
        return ((CaspianFriendSelectorFragment) this).maxSelection;
    }

    /**
     * Subclasses may override; it only matters in simple mode, where onViewCreated passes it to
     * setSearchModeEnabled.
     */
    public boolean isSearchEnabled() {
        return false;
    }

    /**
     * Only the Caspian subclass submits. Without a SelectionHost service or a selection listener,
     * the result returns through the activity as an Intent with the selected ids as longs, the
     * event id and one value copied from the A0H bundle, with result code -1 (RESULT_OK), then the
     * activity finishes; otherwise the listener gets the ids and the host is notified.
     */
    public void submitSelection() {
        if (!isCaspianFragment()) {
            return;
        }
        CaspianFriendSelectorFragment caspianFriendSelectorFragment = (CaspianFriendSelectorFragment) this;
        SelectionHost host = (SelectionHost) ((LifecycleFragment) caspianFriendSelectorFragment).getService(SelectionHost.class);
        InviteSelectionListener callback;
        if (host == null || (callback = caspianFriendSelectorFragment.selectionListener) == null) {
            Bundle bundle = ((Fragment) caspianFriendSelectorFragment).A0H;
            Intent intent = new Intent();
            intent.putExtra("profiles", CaspianFriendSelectorFragment.getSelectedIdsAsLongs(caspianFriendSelectorFragment));
            intent.putExtra("event_id", caspianFriendSelectorFragment.eventId);
            String string = ExtraObjectsMethodsForWeb.$const$string(29);
            intent.putExtra(string, bundle.getString(string));
            ((Fragment) caspianFriendSelectorFragment).getActivity().setResult(-1, intent);
            ((Fragment) caspianFriendSelectorFragment).getActivity().finish();
            return;
        }
        callback.onSelected(CaspianFriendSelectorFragment.getSelectedIdsAsLongs(caspianFriendSelectorFragment));
        host.onFriendsSelected();
    }

    /**
     * Null and "-1" both mean no ids. Otherwise the string is split on commas, trimmed, with
     * empties dropped and duplicates merged, e.g. " 12, 34,,12" gives {"12", "34"}.
     */
    private static final ImmutableSet<String> parseUserIds(String str) {
        if (str == null || "-1".equals(str)) {
            return ImmutableSet.of();
        }
        Splitter splitter = Splitter.on(',').trimResults().omitEmptyStrings();
        Preconditions.checkNotNull(str);
        return ImmutableSet.copyOf(splitter.split(str));
    }

    /**
     * In simple mode returns mSelectedTokens itself, so callers share the live list; otherwise
     * builds a fresh list from the token spans in the given edit text.
     */
    private final List<SimpleUserToken> getSelectedTokens(SearchEditText searchEditText) {
        ArrayList list = Lists.newArrayList();
        if (this.mIsSimpleMode) {
            return this.mSelectedTokens;
        }
        for (TokenSpan span : (TokenSpan[]) searchEditText.getTokenSpans()) {
            list.add((SimpleUserToken) ((UserTokenSpan) span).token);
        }
        return list;
    }

    /**
     * Caspian subclasses skip this default load. The empty text is cleared while loading; the task
     * is keyed by TaskKeys.FRIENDS_LOAD and ends in onFriendsLoaded or in the failure path of
     * FriendsLoadCallback.
     */
    public static void loadFriends(FriendsSelectorFragment fragment) {
        if (fragment.isCaspianFragment()) {
            return;
        }
        fragment.mEmptyText.setText("");
        fragment.mFriendsDataLoader.startTask(TaskKeys.FRIENDS_LOAD, new FetchFriendsCallable(fragment), new FriendsLoadCallback(fragment));
    }

    /**
     * Removes a pick from the screen and from the given list, which toggleToken passes as
     * mSelectedTokens. The screen removal is keyed by user id through containsUser, while the list
     * removal uses token equality.
     */
    public static final void removeToken(FriendsSelectorFragment fragment, SimpleUserToken simpleUserToken, SearchEditText searchEditText, List list) {
        if (containsUser(simpleUserToken, fragment.mSelectedTokens)) {
            if (fragment.mIsSimpleMode) {
                fragment.mSelectionController.onTokenRemoved(simpleUserToken, true);
            } else {
                UserKey userKey = simpleUserToken.key;
                List selectedTokens = fragment.getSelectedTokens(fragment.mTokenInput);
                SimpleUserToken simpleUserToken2 = null;
                Iterator it = selectedTokens.iterator();
                while (true) {
                    if (it.hasNext()) {
                        SimpleUserToken simpleUserToken3 = (SimpleUserToken) it.next();
                        // The span holds its own token instance, so the one to remove is found by
                        // key id rather than by the token passed in.
                        if (simpleUserToken3.key.id.equals(userKey.id)) {
                            simpleUserToken2 = simpleUserToken3;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                searchEditText.removeToken(simpleUserToken2, false);
            }
        }
        if (list.contains(simpleUserToken)) {
            list.remove(simpleUserToken);
            // The adapter reads the same list, so rows are refreshed after the removal.
            fragment.notifyAdapterChanged();
        }
        // In token mode an empty selection brings back the empty state view and hides the input.
        if (!fragment.mIsSimpleMode && list.isEmpty()) {
            setEmptyState(fragment, true);
        }
    }

    /**
     * Builds one section per key from getSectionKeys, skipping keys with no users, installs them
     * in the adapter, then picks the preselected tokens buildSection returned. With an empty map,
     * as in the failure path, no section is built and the empty text shows.
     */
    public static final void populateAdapter(FriendsSelectorFragment fragment, Map map) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableSet.Builder selectedBuilder = ImmutableSet.builder();
        Iterator it = ((ImmutableCollection) fragment.getSectionKeys()).iterator();
        while (it.hasNext()) {
            QueryAndKeyTuple section = fragment.buildSection((String) it.next(), map);
            if (section != null) {
                Object obj = section.first;
                if (obj != null) {
                    selectedBuilder.addAll((Iterable) obj);
                }
                builder.add(section.second);
            }
        }
        ImmutableList build = builder.build();
        Set selected = selectedBuilder.build();
        // Empty only when every section was skipped.
        fragment.setEmptyVisible(build.isEmpty());
        fragment.mAdapter.setSections(build);
        ((SectionedListAdapter) fragment.mAdapter).notifyDataSetChanged();
        if (!fragment.mIsSimpleMode) {
            fragment.mTokenInput.refreshTokens();
        }
        fragment.mInputMethodManager.hideSoftInputFromWindow(fragment.mTokenInput.getWindowToken(), 0);
        Iterator it2 = selected.iterator();
        while (it2.hasNext()) {
            SimpleUserToken simpleUserToken = (SimpleUserToken) it2.next();
            // toggleToken flips selection, so only users not already picked, matched by id, are
            // passed to it.
            if (!containsUser(simpleUserToken, fragment.mSelectedTokens)) {
                fragment.toggleToken(simpleUserToken, fragment.mTokenInput);
            }
        }
        ((SectionedListAdapter) fragment.mAdapter).notifyDataSetChanged();
        if (!fragment.mIsSimpleMode) {
            fragment.mTokenInput.refreshTokens();
        }
    }

    /**
     * No-op until onViewCreated has found the empty state view. true shows that view and hides the
     * token input; false re-enables and shows the input and hides the view.
     */
    public static void setEmptyState(FriendsSelectorFragment fragment, boolean z) {
        if (fragment.mEmptyStateView != null) {
            if (!z) {
                fragment.mTokenInput.setEnabled(true);
            }
            if (!z) {
                fragment.mEmptyStateView.setVisibility(8);
                fragment.mTokenInput.setVisibility(0);
                return;
            }
            fragment.mEmptyStateView.setVisibility(0);
            fragment.mTokenInput.setVisibility(8);
        }
    }

    /**
     * Matches by user key id rather than by token equality, so two token objects for one user
     * count as the same; the given token needs a non-null key and id or the equals call throws.
     */
    private static boolean containsUser(SimpleUserToken simpleUserToken, List list) {
        String id = simpleUserToken.key.id;
        Iterator<FriendToken> it = ((List<FriendToken>) list).iterator();
        while (it.hasNext()) {
            if (id.equals(((UserKey) it.next().getKey()).id)) {
                return true;
            }
        }
        return false;
    }

    private final boolean isCaspianFragment() {
        return this instanceof CaspianFriendSelectorFragment;
    }

    /**
     * Both id sets start empty so buildSection works without a bundle; the listeners are built
     * once and reattached each time the view is created.
     */
    public FriendsSelectorFragment() {
        ImmutableSet immutableSet = ImmutableSet.of();
        this.mSelectedIds = immutableSet;
        this.mExcludedIds = immutableSet;
        this.mSelectedTokens = new ArrayList();
        this.mContactsObserver = new ContactsObserver(this, new Handler());
        this.mSelectionStateListener = new FriendsSelectionListener(this);
        this.mScrollListener = new FriendsScrollListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // mViewFactory is set in onFragmentCreated, which has to run before this.
        return this.mViewFactory.createView(viewGroup, layoutInflater, bundle);
    }

    @Override
    public void A15() {
        // Cancels tasks started through mFriendsDataLoader and unregisters the contacts observer
        // added in onFragmentCreated.
        this.mFriendsDataLoader.cancelAll();
        this.mContentResolver.unregisterContentObserver(this.mContactsObserver);
        super.A15();
    }

    @Override
    public final void A16() {
        // Clearing the list references turns setEmptyVisible and FriendItemClickListener2 into
        // no-ops once the view is gone; an open progress dialog is dismissed and dropped.
        this.mFriendsListView = null;
        this.mListView = null;
        DialogTitleHolder dialog = this.mProgressDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.mProgressDialog = null;
        }
        super.A16();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Ids are saved only when something is picked; onFragmentCreated merges them back into
        // mSelectedIds.
        if (getSelectedIds().size() > 0) {
            ArrayList list = Lists.newArrayList();
            list.addAll(getSelectedIds());
            bundle.putStringArrayList("savedSelectedIds", list);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        boolean searchEnabled;
        SearchEditText tokenInput = this.mViewFactory.getTokenInput(view);
        this.mTokenInput = tokenInput;
        // ORs extra input-type flags onto the edit text's current ones rather than replacing them.
        tokenInput.setInputType(tokenInput.getInputType() | 65536 | 96);
        this.mFriendsListView = this.mViewFactory.getListView(view);
        this.mDoneButton = this.mViewFactory.getDoneButton(view);
        this.mEmptyStateView = this.mViewFactory.getEmptyView(view);
        this.mLoadingView = this.mViewFactory.getLoadingView(view);
        this.mEmptyText = this.mViewFactory.getEmptyText(view);
        this.mViewFactory.getEmptyStub(view);

        this.mTokenInput.addTextChangedListener(new QueryTextWatcher(this));
        this.mTokenInput.setOnFocusChangeListener(new TokenInputFocusListener(this));
        // The loading view stays visible until onFriendsLoaded, the failure callback or an IDLE
        // filter state hides it.
        this.mLoadingView.setVisibility(0);

        // Simple mode always shows the empty state view; token mode shows it only while no token
        // span exists.
        if (this.mIsSimpleMode) {
            setEmptyState(this, true);
        } else {
            setEmptyState(this, getSelectedTokens(this.mTokenInput).isEmpty());
        }

        this.mDoneButton.setOnClickListener(new SelectorDoneClickListener(this));

        // Simple mode reuses its view factory as the row factory; token mode gets a new
        // RowViewFactory(true).
        Object rowConfig = this.mIsSimpleMode ? this.mSelectableRowViewFactoryConfig : new RowViewFactory(true);
        this.mAdapter.configure(this.mContactQueryManager, (RowFactory) rowConfig);
        FriendListAdapter friendListAdapter = this.mAdapter;
        // The adapter gets the same list instance, so later picks are visible to it without
        // copying.
        friendListAdapter.selectedTokens = this.mSelectedTokens;
        // A single default FriendSection stands in until populateAdapter installs the loaded
        // sections.
        friendListAdapter.setSections(ImmutableList.of(new FriendSection()));

        PaddedListView paddedListView = this.mFriendsListView;
        Preconditions.checkNotNull(paddedListView);
        paddedListView.setAdapter(this.mAdapter);
        paddedListView.setOnScrollListener(this.mScrollListener);
        paddedListView.setOnItemClickListener(new FriendItemClickListener2(this));
        // Search mode needs both simple mode and isSearchEnabled.
        if (this.mIsSimpleMode) {
            searchEnabled = isSearchEnabled();
        } else {
            searchEnabled = false;
        }
        paddedListView.setSearchModeEnabled(searchEnabled);

        // The stub inflates the sheet that becomes mSelectionController; toggleToken and
        // removeToken call it in simple mode, so it must exist before any pick.
        if (this.mIsSimpleMode) {
            ViewStubCompat viewStubCompat = (ViewStubCompat) view.findViewById(2131364885);
            viewStubCompat.A00 = 2132345607;
            SheetHelper sheet = (SheetHelper) viewStubCompat.inflate();
            sheet.setHideSendButton(this.mHideSendButton);
            sheet.callbacks = new FriendSheetCallbacks(this, sheet);
            this.mSelectionController = sheet;
        }
        // Loading starts last, once the adapter, list and empty text that the callbacks touch are
        // in place.
        loadFriends(this);
    }

    @Override
    public void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        // Resolves every collaborator from the context's injector before any view is created.
        ServiceLocator injector = ServiceLocator.get(((Fragment) this).getContext());
        this.mPluginProvider = new ScopedProvider(1, injector);
        this.mFetchExecutor = ExecutorProvider.getExecutor(injector);
        this.mFriendsDataLoader = AsyncDraftSaver.getInstance(injector);
        this.mGraphQLCacheManager = GraphQLCacheManager.getInstance(injector);
        this.mInputMethodManager = ContextInitializer.getInputMethodManager(injector);
        this.mContactQueryManager = ContactQueryManager.getInstance(injector);
        this.mContentResolver = ContextInitializer.getContentResolver(injector);
        this.mSelectorHelper = FriendsSelectorHelper.getInstance(injector);
        this.mToaster = EventBus3.getInstance(injector);
        this.mResources = ContextInitializer.getResources(injector);
        this.mCoworkersEnabled = AppTypeModule.isWorkBuild(injector);
        this.mUserCache = UserCacheProvider.getInstance(injector);
        PreloadHelper.getInstance(injector);

        // Both adapters are built; the default adapter and view factory are used unless simple
        // mode swaps them below.
        DefaultFriendListAdapter defaultAdapter = new DefaultFriendListAdapter(ContextInitializer.getInputMethodManager(injector),
            new AssistedProviderShape(injector, 2278),
            new AssistedProviderShape(injector, 2150));
        DefaultViewFactory defaultViewFactory = new DefaultViewFactory();
        SimpleFriendListAdapter simpleAdapter = new SimpleFriendListAdapter(ContextInitializer.getInputMethodManager(injector),
            new AssistedProviderShape(injector, 2278),
            new AssistedProviderShape(injector, 2150));
        this.mAdapter = defaultAdapter;
        this.mViewFactory = defaultViewFactory;
        this.mRowViewFactory = simpleAdapter;

        boolean useRoundedPhotos = false;
        boolean isStickyHeaderOff = false;
        // Without the A0H bundle, token mode is used and every other flag stays false.
        if (super.A0H != null) {
            this.mIsSimpleMode = super.A0H.getBoolean(StringConstants3.$const$string(687));
            isStickyHeaderOff = super.A0H.getBoolean("is_sticky_header_off");
            this.mHideSendButton = super.A0H.getBoolean("hide_caspian_send_button");
            useRoundedPhotos = super.A0H.getBoolean("use_rounded_profile_photos");
        } else {
            this.mIsSimpleMode = false;
        }

        // The sticky header flag goes to the simple adapter directly and, inverted, to
        // SimpleModeViewFactory.
        this.mRowViewFactory.stickyHeaderOff = isStickyHeaderOff;
        if (this.mIsSimpleMode) {
            this.mViewFactory = this.mSelectableRowViewFactoryConfig = new SimpleModeViewFactory(true, !isStickyHeaderOff, useRoundedPhotos);
            this.mAdapter = this.mRowViewFactory;
        }
        // Cleared in place so the single list instance later shared with the adapter is kept.
        this.mSelectedTokens.clear();

        Bundle bundle2 = super.A0H;
        if (bundle2 != null) {
            String string = bundle2.getString("friendsSelectorSelected");
            String string2 = bundle2.getString("friendsSelectorExcluded");
            this.mSelectedIds = parseUserIds(string);
            this.mExcludedIds = parseUserIds(string2);
        }
        // Saved ids are added to the bundle ids, e.g. "1,2" plus saved ["2","3"] gives
        // {"1","2","3"}.
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("savedSelectedIds");
            if (stringArrayList != null) {
                ImmutableSet.Builder savedBuilder = ImmutableSet.builder();
                savedBuilder.addAll(this.mSelectedIds);
                savedBuilder.addAll(stringArrayList);
                this.mSelectedIds = savedBuilder.build();
            }
        }
        // true also watches descendant URIs; A15 unregisters this observer.
        this.mContentResolver.registerContentObserver(ContactsUris.CONTENT_URI, true, this.mContactsObserver);
    }

    /**
     * Returns 0 for unknown keys, which buildSection treats as no title.
     */
    public int getSectionTitleRes(String str) {
        if ("all_friends_alphabetic_section".equals(str)) {
            return 2131890929;
        }
        if ("all_coworkers_alphabetic_section".equals(str)) {
            return 2131890918;
        }
        return 0;
    }

    /**
     * Turns one section's users into tokens. Returns null when the key is missing or its list is
     * empty, so populateAdapter skips it. Excluded ids are dropped, and tokens whose ids are in
     * mSelectedIds are also returned as preselected.
     */
    public QueryAndKeyTuple buildSection(String str, Map map) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList immutableList = (ImmutableList) map.get(str);
        ImmutableSet.Builder selectedBuilder = ImmutableSet.builder();
        if (immutableList == null || immutableList.isEmpty()) {
            return null;
        }
        HashSet hashSet = new HashSet();
        Iterator it = ((ImmutableCollection) immutableList).iterator();
        while (it.hasNext()) {
            User user = (User) it.next();
            User converted = UserConverter.convert(user);
            SimpleUserToken simpleUserToken = new SimpleUserToken(UserConverter.convert(user));
            boolean selectable = false;
            UserKey userKey = simpleUserToken.key;
            // Tokens without a key stay enabled; otherwise isUserSelectable decides, and
            // toggleToken ignores disabled tokens.
            if (userKey != null) {
                if (isUserSelectable(userKey.id)) {
                    selectable = true;
                }
            } else {
                selectable = true;
            }
            simpleUserToken.enabled = selectable;
            if (!this.mExcludedIds.contains(converted.id)) {
                builder.add(simpleUserToken);
                if (this.mSelectedIds.contains(converted.id)) {
                    selectedBuilder.add(simpleUserToken);
                    hashSet.add(converted.id);
                }
            }
        }

        // Selected ids that were found in this section are not carried over to later sections
        ImmutableSet immutableSet = this.mSelectedIds;
        if (immutableSet != null && !immutableSet.isEmpty()) {
            // e.g. {"1","2"} with "1" found here leaves {"2"}.
            this.mSelectedIds = ImmutableSet.copyOf(Sets.difference(this.mSelectedIds, hashSet));
        }

        String str2 = null;
        if (Strings.isNullOrEmpty(null)) {
            // Only a positive resource id yields a title; otherwise the section has none.
            int sectionTitleRes = getSectionTitleRes(str);
            if (sectionTitleRes > 0) {
                str2 = this.mResources.getString(sectionTitleRes);
            }
        }

        ImmutableList build = builder.build();
        FriendSection section = new FriendSection(str2, build, false);
        return new QueryAndKeyTuple(selectedBuilder.build(), section);
    }

    /**
     * Exactly one section: coworkers when mCoworkersEnabled is true, friends otherwise.
     */
    public ImmutableList getSectionKeys() {
        return ImmutableList.of(this.mCoworkersEnabled.booleanValue() ? "all_coworkers_alphabetic_section" : "all_friends_alphabetic_section");
    }

    /**
     * Ids in pick order, as written out by onSaveInstanceState.
     */
    public final ImmutableList getSelectedIds() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (SimpleUserToken simpleUserToken : this.mSelectedTokens) {
            builder.add(simpleUserToken.key.id);
        }
        return builder.build();
    }

    /**
     * Runs FriendsQueryCallable on the fetch executor; reached through FetchFriendsCallable from
     * the task started in loadFriends.
     */
    public ListenableFuture fetchFriends() {
        return this.mFetchExecutor.submit(new FriendsQueryCallable(this));
    }

    public void notifyAdapterChanged() {
        FriendListAdapter friendListAdapter = this.mAdapter;
        if (friendListAdapter != null) {
            friendListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refilters the list with the current query. The default path filters mAdapter; the Caspian
     * path filters through the subclass's selectionController and shows the loading view only
     * outside work builds. Both report to mSelectionStateListener, which hides the loading view
     * and sets the empty text.
     */
    public final void refreshSelection() {
        if (!isCaspianFragment()) {
            this.mLoadingView.setVisibility(0);
            ((FriendListAdapter) this.mAdapter).getFilter().filter(this.mTokenInput.getQuery(), this.mSelectionStateListener);
            return;
        }
        CaspianFriendSelectorFragment caspianFriendSelectorFragment = (CaspianFriendSelectorFragment) this;
        if (!caspianFriendSelectorFragment.isWorkBuild.booleanValue()) {
            ((FriendsSelectorFragment) caspianFriendSelectorFragment).mLoadingView.setVisibility(0);
        }
        ((AbstractCustomFilter) caspianFriendSelectorFragment.selectionController).filter(((FriendsSelectorFragment) caspianFriendSelectorFragment).mTokenInput.getQuery(), ((FriendsSelectorFragment) caspianFriendSelectorFragment).mSelectionStateListener);
    }

    /**
     * With nothing picked the activity finishes with result 0 at once. Otherwise a non-cancelable
     * dialog asks first: the positive button discards through CancelClickListener, the negative
     * only dismisses, and both texts depend on mCoworkersEnabled.
     */
    public final void confirmDiscard() {
        if (this.mSelectedTokens.isEmpty()) {
            ((Fragment) this).getActivity().setResult(0);
            ((Fragment) this).getActivity().finish();
            return;
        }
        DismissClickListener dismissClickListener = new DismissClickListener();
        CancelClickListener cancelClickListener = new CancelClickListener(this);
        DialogBuilder dialogBuilder = new DialogBuilder(((Fragment) this).getContext());
        dialogBuilder.setTitle(this.mCoworkersEnabled.booleanValue() ? 2131888810 : 2131890921);
        dialogBuilder.setMessage(this.mCoworkersEnabled.booleanValue() ? 2131888809 : 2131890920);
        dialogBuilder.setPositiveButton(2131890922, cancelClickListener);
        dialogBuilder.setNegativeButton(2131890923, dismissClickListener);
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    /**
     * The position has already been adjusted for headers by FriendItemClickListener2.
     */
    public void onItemSelected(int i) {
        toggleToken((SimpleUserToken) ((SectionedListAdapter) this.mAdapter).getItem(i), this.mTokenInput);
    }

    /**
     * A typed query is reapplied so the freshly loaded list is filtered the same way; a blank
     * query needs no filtering.
     */
    public final void onFriendsLoaded(ImmutableMap immutableMap) {
        this.mEmptyText.setText(2131890925);
        populateAdapter(this, immutableMap);
        this.mLoadingView.setVisibility(8);
        if (!StringUtil.isBlank(this.mTokenInput.getQuery().toString())) {
            refreshSelection();
        }
    }

    /**
     * No-op without a list view. true swaps the list for the empty text with its default message;
     * false shows the list and hides the text.
     */
    public final void setEmptyVisible(boolean z) {
        if (this.mFriendsListView != null) {
            if (!z) {
                this.mFriendsListView.setVisibility(0);
                this.mEmptyText.setVisibility(8);
                return;
            }
            this.mEmptyText.setText(2131890925);
            this.mFriendsListView.setVisibility(8);
            this.mEmptyText.setVisibility(0);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.mInputMethodManager.hideSoftInputFromWindow(this.mTokenInput.getWindowToken(), 0);
    }

    /**
     * Flips one user's selection; disabled tokens are ignored. A token counts as picked if it
     * equals one in the edit text spans or in mSelectedTokens: picked tokens go to removeToken,
     * others are added unless the cap is reached.
     */
    public final void toggleToken(SimpleUserToken simpleUserToken, SearchEditText searchEditText) {
        if (simpleUserToken.isEnabled()) {
            boolean z = getSelectedTokens(searchEditText).contains(simpleUserToken) || this.mSelectedTokens.contains(simpleUserToken);
            List<SimpleUserToken> list = this.mSelectedTokens;
            if (!z) {
                // At the cap nothing is added and a toast shows, e.g. with the default 50 picks a
                // 51st is refused.
                if (list.size() >= getMaxSelection()) {
                    this.mToaster.show(new ToastMessage(2131890924));
                } else {
                    // A token whose user id is already picked is not shown a second time.
                    if (!containsUser(simpleUserToken, this.mSelectedTokens)) {
                        if (this.mIsSimpleMode) {
                            this.mSelectionController.onTokenAdded(simpleUserToken);
                        } else {
                            searchEditText.addToken(simpleUserToken);
                        }
                    }
                    searchEditText.clearComposingText();
                    list.add(simpleUserToken);
                    notifyAdapterChanged();
                    // The first pick in token mode hides the empty state view and reveals the
                    // input.
                    if (!this.mIsSimpleMode && list.size() == 1) {
                        setEmptyState(this, false);
                    }
                }
            } else {
                removeToken(this, simpleUserToken, searchEditText, list);
            }
            ((SectionedListAdapter) this.mAdapter).notifyDataSetChanged();
            if (!this.mIsSimpleMode) {
                this.mTokenInput.refreshTokens();
            }
        }
    }
}
