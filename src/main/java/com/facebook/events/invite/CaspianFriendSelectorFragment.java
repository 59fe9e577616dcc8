/*
 * Drives an event-invite picker built on a tokenized friend selector. On setup it loads candidates
 * from one of three sources: the plain friends loader, the group-members GraphQL query, or the
 * work-group fetcher. It also starts two GraphQL queries, one for suggested friends and one for
 * event invitees, whose callbacks run on the shared executor. Loaded tokens sit in inviteeTokens,
 * keyed by user id, and buildSection turns them into a suggestion section and an alphabetic
 * section. Per-list select, unselect and visit counts go into SearchStateFactory editors, which
 * are logged with the event id and then reset. Each adapter change reports the selected ids, as
 * longs, to the host's InviteSelectionListener.
 */
package com.facebook.events.invite;

import app.components.AdapterDataSource;
import app.components.AppTypeModule;
import app.components.CachePolicy;
import app.components.ComponentType;
import app.components.ErrorReporter2;
import app.components.ErrorReporterModule;
import app.components.EventInviteesCallback;
import app.components.EventsConfig;
import app.components.EventsInviteManager;
import app.components.ExecutorModule;
import app.components.FriendListAdapter;
import app.components.FriendsLoadCallable;
import app.components.FriendsLoadedCallback;
import app.components.FutureTransforms;
import app.components.FutureUtils;
import app.components.GraphQlQueryExecutor;
import app.components.GraphQlQueryString;
import app.components.GraphQlRequest;
import app.components.GroupMembersCallback;
import app.components.GroupMembersTransform;
import app.components.InlineExecutor;
import app.components.InviteSearchTextWatcher;
import app.components.InviteSelectionListener;
import app.components.InviteSelectionLogger;
import app.components.InviteSession;
import app.components.InviteSessionModule;
import app.components.SearchStateEditor;
import app.components.SearchStateFactory;
import app.components.SectionResult;
import app.components.ServiceLocator;
import app.components.SuggestedFriendsCallback;
import app.components.TokenSection;
import app.components.TokenSelectionController;
import app.components.TokenizedFriendSelectorFragment;
import app.components.TypeaheadListListener;
import app.components.TypeaheadListView;
import app.components.TypeaheadToken;
import app.components.WorkGroupMembersCallback;
import app.components.WorkGroupMembersFetcher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.inject.APAProviderShape;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CaspianFriendSelectorFragment extends TokenizedFriendSelectorFragment {
    public InviteSession inviteSession;
    public EventsInviteManager inviteManager;
    public InviteSelectionListener selectionListener;
    public InviteSelectionLogger selectionLogger;
    public SearchStateFactory searchStateFactory;
    public String groupId;
    public ErrorReporter2 errorReporter;
    public GraphQlQueryExecutor queryExecutor;
    public TokenSelectionController selectionController;
    public APAProviderShape assistedProvider;
    public APAProviderShape controllerProvider;
    public EventsConfig eventsConfig;
    public ExecutorService executor;
    public String eventId;
    public int firstCount;
    /**
     * Starts unlimited; onItemSelected compares it, through getMaxSelection, with the count of
     * selected tokens.
     */
    public int maxSelection = Integer.MAX_VALUE;
    public Boolean isWorkBuild;
    public WorkGroupMembersFetcher workGroupMembersFetcher;
    public List excludedIds;
    public List disabledIds;
    public List suggestedIds;
    public final ArrayList extraItems = new ArrayList<>();
    /**
     * Candidate tokens keyed by user id string; buildSection reads it and filterInvitees replaces
     * it.
     */
    public ImmutableMap<String, EventInviteeToken> inviteeTokens;

    /**
     * Rebuilds inviteeTokens without excluded ids and flips disabled tokens to not enabled in
     * place, then reloads the list. Example: tokens for ids 1, 2 and 3, excluded [2] and disabled
     * [3] give a map of 1 and 3, with 3 disabled. Does nothing until inviteeTokens is loaded and
     * an id list is set.
     */
    public static void filterInvitees(CaspianFriendSelectorFragment frag) {
        if (frag.inviteeTokens != null && (frag.excludedIds != null || frag.disabledIds != null)) {
            ImmutableMap<String, EventInviteeToken> selectableFriends = frag.inviteeTokens;
            ImmutableMap.Builder<String, EventInviteeToken> filteredFriends = new ImmutableMap.Builder<>();
            for (EventInviteeToken item : selectableFriends.values()) {
                if (frag.disabledIds.contains(((SimpleUserToken) item).userKey.id)) {
                    ((SimpleUserToken) item).enabled = false;
                }
                if (!frag.excludedIds.contains(((SimpleUserToken) item).userKey.id)) {
                    filteredFriends.put(((SimpleUserToken) item).userKey.id, item);
                }
            }
            frag.inviteeTokens = filteredFriends.build();
            // Called with null after the map is swapped, so the selector redraws from the filtered
            // tokens.
            frag.onFriendsLoaded(null);
        }
    }

    /**
     * Queries invitees for eventId using the normal cache policy and hands the result future to
     * EventInviteesCallback on the fragment's executor.
     */
    public static void fetchEventInvitees(CaspianFriendSelectorFragment fragment) {
        GraphQlQueryExecutor queryExecutor = fragment.queryExecutor;
        GraphQlQueryString query = new GQSQStringShape(198);
        query.setParam("event_id", fragment.eventId);
        GraphQlRequest promise = GraphQlRequest.create(query);
        promise.setCachePolicy(CachePolicy.NORMAL);
        FutureUtils.addCallback(GraphQlQueryExecutor.toResultFuture(queryExecutor.start(promise)),
                new EventInviteesCallback(fragment), fragment.executor);
    }

    public static void fetchSuggestedFriends(CaspianFriendSelectorFragment fragment) {
        GraphQlQueryExecutor queryExecutor = fragment.queryExecutor;
        GraphQlQueryString query = new GQSQStringShape(196);
        query.setParam("event_id", fragment.eventId);
        // GraphQL parameters are strings, so firstCount, which A1I sets to 7, is sent as "7".
        query.setParam("first_count", String.valueOf(fragment.firstCount));
        GraphQlRequest promise = GraphQlRequest.create(query);
        promise.setCachePolicy(CachePolicy.NORMAL);
        FutureUtils.addCallback(GraphQlQueryExecutor.toResultFuture(queryExecutor.start(promise)),
                new SuggestedFriendsCallback(fragment), fragment.executor);
    }

    /**
     * Runs FriendsLoadCallable on the fetch executor and registers it with the data loader under
     * the "setup_friends" key, with FriendsLoadedCallback receiving the result; the flag passes
     * through unchanged.
     */
    public static void loadFriends(CaspianFriendSelectorFragment fragment, boolean z) {
        fragment.mFriendsDataLoader.startTask("setup_friends",
                fragment.mFetchExecutor.submit(new FriendsLoadCallable(fragment, z)),
                new FriendsLoadedCallback(fragment));
    }

    @Override
    public final void A15() {
        SearchStateFactory stateFactory = this.searchStateFactory;
        SearchStateEditor editor = SearchStateFactory.getEditor(stateFactory, ComponentType.SECONDARY);
        editor.visitCount++;
        editor.commit();
        SearchStateEditor editor2 = SearchStateFactory.getEditor(stateFactory, ComponentType.PRIMARY);
        editor2.visitCount++;
        editor2.commit();
        this.selectionLogger.logSelection(this.eventId, stateFactory.getSummary());
        this.searchStateFactory.reset();
        super.A15();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host supplies this listener through getService; notifyAdapterChanged handles it
        // being null.
        this.selectionListener = (InviteSelectionListener) getService(InviteSelectionListener.class);
    }

    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        final View view = getView();
        // eventId and groupId must be read before the fetches below use them.
        this.eventId = this.A0H.getString("event_id");
        this.groupId = this.A0H.getString("group_id");
        // Fixed here and read by fetchSuggestedFriends and by the primary/secondary split in
        // onItemSelected, so it must be set before either runs.
        this.firstCount = 7;
        // Only on a fresh start (no saved state) are the "profiles" ids merged into the selection;
        // a restored fragment keeps its restored selection. Example: [12, 34] adds "12" and "34"
        // to any ids already selected.
        if (bundle == null) {
            long[] profileIds = this.A0H.getLongArray("profiles");
            ArrayList preselectedIds = new ArrayList();
            if (profileIds != null) {
                for (int i = 0; i < profileIds.length; i++) {
                    preselectedIds.add(String.valueOf(profileIds[i]));
                }
            }
            super.mSelectedIds = ImmutableSet.builder().addAll(super.mSelectedIds).addAll(preselectedIds).build();
        }
        // Relies on isWorkBuild having been set in onFragmentCreated. Without a group, the plain
        // friends loader runs; a group outside a work build uses the group-members query; a group
        // in a work build uses the work-group fetcher.
        if (!this.isWorkBuild || this.groupId == null) {
            if (this.groupId == null) {
                loadFriends(this, false);
            } else {
                GraphQlQueryExecutor queryExecutor = this.queryExecutor;
                GraphQlQueryString query = new GQSQStringShape(201);
                query.setParam("group_id", this.groupId);
                GraphQlRequest promise = GraphQlRequest.create(query);
                promise.setCachePolicy(CachePolicy.NORMAL);
                FutureUtils.addCallback(GraphQlQueryExecutor.toResultFuture(queryExecutor.start(promise)), new GroupMembersCallback(this), this.executor);
            }
        } else {
            // The fetcher result is first mapped by GroupMembersTransform on the calling thread,
            // then the callback runs on the shared executor.
            FutureUtils.addCallback(GraphQlQueryExecutor.toResultFuture(FutureTransforms.transform(this.workGroupMembersFetcher.fetch(), new GroupMembersTransform(this), InlineExecutor.INSTANCE)), new WorkGroupMembersCallback(this), this.executor);
        }
        // Suggestions and invitees are fetched for every source choice above.
        fetchSuggestedFriends(this);
        fetchEventInvitees(this);
        TypeaheadListView listView = (TypeaheadListView) super.mViewFactory.getListView(view);
        TypeaheadListListener listListener = new TypeaheadListListener(this);
        // Both listeners are attached after the fetches start, to the list view and the token
        // input of the created view.
        listView.listeners.register(listListener);
        super.mTokenInput.addTextChangedListener(new InviteSearchTextWatcher(this));
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        // Resolves every service from the context's locator; this must run before A1I, which uses
        // queryExecutor, executor, isWorkBuild and workGroupMembersFetcher.
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.queryExecutor = GraphQlQueryExecutor.getInstance(serviceLocator);
        this.executor = ExecutorModule.getExecutorService(serviceLocator);
        this.workGroupMembersFetcher = new WorkGroupMembersFetcher(serviceLocator);
        this.inviteManager = EventsInviteManager.getInstance(serviceLocator);
        this.errorReporter = ErrorReporterModule.getInstance(serviceLocator);
        this.assistedProvider = new APAProviderShape(serviceLocator, 451);
        this.searchStateFactory = SearchStateFactory.getInstance(serviceLocator);
        this.selectionLogger = new InviteSelectionLogger(serviceLocator);
        this.inviteSession = InviteSessionModule.getInstance(serviceLocator);
        this.isWorkBuild = AppTypeModule.isWorkBuild(serviceLocator);
        this.controllerProvider = new APAProviderShape(serviceLocator, 2150);
        this.eventsConfig = EventsConfig.getInstance(serviceLocator);
        // Built last because it needs controllerProvider and wraps the parent's adapter.
        this.selectionController = this.controllerProvider.create(new AdapterDataSource(super.mAdapter));
    }

    @Override
    public final int getSectionTitleRes(String sectionKey) {
        // Only the suggestion section gets its own title; every other key uses the parent's.
        return "all_friends_suggestion_section".equals(sectionKey) ? 2131889558 : super.getSectionTitleRes(sectionKey);
    }

    @Override
    public final SectionResult buildSection(String sectionKey, Map map) {
        List suggested;
        TokenSection section;
        if (sectionKey.equals("all_friends_suggestion_section")) {
            ImmutableList<EventInviteeToken> suggestedTokens = null;
            // A suggestion section needs both loaded tokens and a non-empty suggestedIds list;
            // otherwise null means the section is skipped.
            if (!(this.inviteeTokens == null || (suggested = this.suggestedIds) == null || suggested.isEmpty())) {
                ImmutableList.Builder<EventInviteeToken> builder = new ImmutableList.Builder<>();
                // Keeps suggestion order and drops ids with no loaded token. Example: suggested
                // [a, b, c] with tokens for a and c gives [a, c]; if none match, the section is
                // built with an empty list, not null.
                for (String id : (List<String>) this.suggestedIds) {
                    if (this.inviteeTokens.get(id) != null) {
                        builder.add(this.inviteeTokens.get(id));
                    }
                }
                suggestedTokens = builder.build();
            }
            if (suggestedTokens == null) {
                return null;
            }
            section = new TokenSection(getResources().getString(getSectionTitleRes(sectionKey)), suggestedTokens);
        } else if (!"all_friends_alphabetic_section".equals(sectionKey) && !"all_coworkers_alphabetic_section".equals(sectionKey)) {
            return null;
        } else {
            ImmutableMap<String, EventInviteeToken> tokens = this.inviteeTokens;
            if (tokens == null || tokens.size() == 0) {
                return null;
            }
            section = new TokenSection(getResources().getString(getSectionTitleRes(sectionKey)), ImmutableList.copyOf(this.inviteeTokens.values()));
        }
        return new SectionResult(null, section);
    }

    @Override
    public final ImmutableList getSectionKeys() {
        // Unboxes isWorkBuild, so it requires onFragmentCreated to have run. Work builds use the
        // parent's keys; other builds show suggestions first, then the alphabetic list.
        if (this.isWorkBuild.booleanValue()) {
            return super.getSectionKeys();
        }
        return ImmutableList.of("all_friends_suggestion_section", "all_friends_alphabetic_section");
    }

    @Override
    public final void notifyAdapterChanged() {
        super.notifyAdapterChanged();
        InviteSelectionListener listener = this.selectionListener;
        if (listener != null) {
            // Each adapter change pushes the full current selection to the host, not just the
            // change.
            listener.onSelectionChanged(getSelectedIdsAsLongs(this));
        }
    }

    @Override
    public final void onItemSelected(int i) {
        Integer componentType;
        SearchStateFactory stateFactory;
        TypeaheadToken item = (TypeaheadToken) ((FriendListAdapter) super.mAdapter).getItem(i);
        // Items that are null or not selectable are ignored, including the parent's handling.
        if (item != null && item.isSelectable()) {
            if (super.mSelectedTokens.contains(item)) {
                // For a tap that unselects, the list is PRIMARY when the query is empty and the
                // position is at most firstCount, SECONDARY when the position is greater, and
                // SEARCH when text is typed. With firstCount 7, position 7 counts as PRIMARY and 8
                // as SECONDARY.
                boolean emptyQuery = super.mTokenInput.getText().length() <= 0;
                if (emptyQuery) {
                    if (i > this.firstCount) {
                        stateFactory = this.searchStateFactory;
                        componentType = ComponentType.SECONDARY;
                    } else {
                        stateFactory = this.searchStateFactory;
                        componentType = ComponentType.PRIMARY;
                    }
                } else {
                    stateFactory = this.searchStateFactory;
                    componentType = ComponentType.SEARCH;
                }
                SearchStateFactory.getEditor(stateFactory, componentType).unselectCount++;
            } else if (getMaxSelection() - super.mSelectedTokens.size() != 0) {
                boolean emptyQuery = super.mTokenInput.getText().length() <= 0;
                if (emptyQuery) {
                    if (i > this.firstCount) {
                        stateFactory = this.searchStateFactory;
                        componentType = ComponentType.SECONDARY;
                    } else {
                        stateFactory = this.searchStateFactory;
                        componentType = ComponentType.PRIMARY;
                    }
                } else {
                    stateFactory = this.searchStateFactory;
                    componentType = ComponentType.SEARCH;
                }
                SearchStateFactory.getEditor(stateFactory, componentType).selectCount++;
                boolean hasQuery = super.mTokenInput.getText().length() > 0;
                // After picking from typed results, the query text is selected and the keyboard
                // shown, so the next typing replaces the old query.
                if (hasQuery) {
                    super.mTokenInput.selectAll();
                    super.mInputMethodManager.showSoftInput(super.mTokenInput, 0);
                }
            }
            super.onItemSelected(i);
        }
    }

    /**
     * Keeps getSelectedIds order; each id must parse as a decimal long, otherwise Long.parseLong
     * throws NumberFormatException.
     */
    public static long[] getSelectedIdsAsLongs(CaspianFriendSelectorFragment fragment) {
        ImmutableList<String> selectedUserIds = fragment.getSelectedIds();
        long[] ids = new long[selectedUserIds.size()];
        Iterator<String> iterator = selectedUserIds.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            ids[i] = Long.parseLong(iterator.next());
            i++;
        }
        return ids;
    }
}
