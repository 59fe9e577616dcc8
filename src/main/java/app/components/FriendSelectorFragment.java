/*
 * onFragmentCreated must run first, because it sets the injection context and the event id that
 * onViewCreated reads. onViewCreated then finds the views and starts two queries at once, one for
 * invitable friends and one for suggestions. Each query's callback stores its list and calls
 * onLoaded, which waits until both have answered. onLoaded then builds one token per friend, puts
 * the suggested friends first as a section of those same tokens, and adds a title and a list for
 * each non-empty section. Every section adapter shares the fragment's selected ids, token handler
 * and row click listener.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.MergedAssistedProvider;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The event invite selector's friend list: the friends who can be invited to the event named by
 * the "event_id" argument, as a suggested section and an all-friends section. Already invited
 * friends are listed but can't be picked. Picks go through the host's TokenSelectionHandler; ids
 * saved with the screen are picked again once the friends load.
 */
public class FriendSelectorFragment extends BaseFriendSelectorFragment {
    /** How many suggestions are asked for. */
    private static final int SUGGESTION_COUNT = 7;

    /**
     * This context is set in onFragmentCreated and used in onViewCreated to get the query executor
     * and the UI executor.
     */
    public InjectorLike injectionContext;
    public SearchStateFactory searchLogger;
    public MergedAssistedProvider searchProviderFactory;
    /**
     * A new random id is made each time the fragment is created.
     */
    public String searchSessionId;
    public String eventId;
    public SearchController2 searchController;
    public SearchResultsRecyclerView searchResultsView;
    public boolean isSearchActive;
    /**
     * This stays empty until onLoaded runs. It then holds every invitable friend's token in server
     * order, including the disabled ones.
     */
    public ImmutableList initialFriends = ImmutableList.of();
    /**
     * Holds one adapter per non-empty section, with the suggested section first.
     */
    public ImmutableList friendSectionAdapters = ImmutableList.of();
    public View friendListView;
    public LinearLayout sectionsContainer;
    public View headerView;
    public View loadingView;
    /** Divides search result rows; draws nothing of its own. */
    public final RecyclerView.ItemDecoration scrollListener = new RecyclerView.ItemDecoration() {
    };
    /** Counts picks and unpicks by list area. */
    public final SelectedFriendsRecyclerAdapter.RowClickListener rowClickListener = new SelectedFriendsRecyclerAdapter.RowClickListener() {
        @Override
        public void onRowClicked(Integer sectionType, SimpleUserToken token, boolean selected) {
            // The editor is looked up by the row's section type, so picks in the suggested and
            // all-friends lists are counted apart.
            SearchStateEditor editor = SearchStateFactory.getEditor(searchLogger, sectionType);
            if (selected) {
                editor.selectCount++;
            } else {
                editor.unselectCount++;
            }
        }
    };
    /**
     * This stays null until the friends query succeeds. A failure leaves it null and sets
     * loadFailed instead.
     */
    private ImmutableList invitable;
    /**
     * This stays null until the suggestions query answers. A failure sets it to an empty list, so
     * the friends still show, just without suggestions.
     */
    private ImmutableList suggested;
    private boolean loadFailed;

    @Override
    public void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        injectionContext = ServiceLocator.get(getContext());
        searchLogger = SearchStateFactory.getInstance(injectionContext);
        // Carries the screen's scope to the search pieces; it has no binding of its own.
        searchProviderFactory = new MergedAssistedProvider(injectionContext, 0);
        searchSessionId = UUID.randomUUID().toString();
        // With no A0H, eventId stays null and both queries are sent with a null event_id.
        eventId = A0H != null ? A0H.getString("event_id") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.event_friend_selector_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        friendListView = view.findViewById(R.id.friend_selector_list);
        sectionsContainer = (LinearLayout) view.findViewById(R.id.friend_selector_sections);
        headerView = view.findViewById(R.id.friend_selector_header);
        loadingView = view.findViewById(R.id.friend_selector_loading);
        // Both queries carry the same event id; only the suggestions query also limits its count,
        // to SUGGESTION_COUNT.
        GraphQlQueryExecutor executor = GraphQlQueryExecutor.getInstance(injectionContext);
        GQSQStringShape invitees = new GQSQStringShape(198);
        invitees.setParam("event_id", eventId);
        GQSQStringShape suggestions = new GQSQStringShape(196);
        suggestions.setParam("event_id", eventId);
        suggestions.setParam("first_count", String.valueOf(SUGGESTION_COUNT));
        // The two requests run at the same time. Both callbacks run through the executor from
        // getUiExecutor, and onLoaded touches views from them.
        FutureUtils.addCallback(executor.start(GraphQlRequest.create(invitees)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                invitable = listOf(result, "invitable_friends");
                onLoaded();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed friends query is fatal to the list, so it is marked here rather than
                // given an empty list.
                loadFailed = true;
                onLoaded();
            }
        }, ExecutorProvider.getUiExecutor(injectionContext));
        FutureUtils.addCallback(executor.start(GraphQlRequest.create(suggestions)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                suggested = listOf(result, "suggested_invitees");
                onLoaded();
            }

            @Override
            public void onFailure(Throwable throwable) {
                suggested = ImmutableList.of();
                onLoaded();
            }
        }, ExecutorProvider.getUiExecutor(injectionContext));
    }

    /** The list under "event" of a response, empty when missing. */
    private static ImmutableList listOf(Object result, String field) {
        // A null value or a missing "event" falls through to an empty list, and so does a field
        // that is not an ImmutableList.
        GSTModelShape1S0000000 data = (GSTModelShape1S0000000) ((GraphQLResult) result).value;
        GSTModelShape1S0000000 event = data == null ? null : (GSTModelShape1S0000000) data.fields.get("event");
        Object list = event == null ? null : event.fields.get(field);
        return list instanceof ImmutableList ? (ImmutableList) list : ImmutableList.of();
    }

    /** Builds the sections once both the friends and the suggestions are in. */
    private void onLoaded() {
        // Until both queries have answered, this returns. For example, if the suggestions arrive
        // first, invitable is still null and loadFailed is false, so it returns; the friends
        // answer then calls it again and it goes on. It also returns once the view is gone.
        if (getView() == null || (invitable == null && !loadFailed) || suggested == null) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        // If the friends query failed, only the error text shows, even if suggestions did arrive.
        if (loadFailed) {
            ((TextView) headerView).setText(2131891239);
            return;
        }
        // The LinkedHashMap keeps server order and one token per id. A repeated id replaces the
        // earlier token but keeps its first position.
        Map<String, SimpleUserToken> tokens = new LinkedHashMap<>();
        for (Object item : invitable) {
            GSTModelShape1S0000000 friend = (GSTModelShape1S0000000) item;
            SimpleUserToken token = new SimpleUserToken(new User((String) friend.fields.get("id"),
                    (String) friend.fields.get("name"), (String) friend.fields.get("profile_picture")));
            // Friends marked is_invited stay listed but disabled. A missing or non-Boolean flag
            // leaves the friend pickable.
            token.enabled = !Boolean.TRUE.equals(friend.fields.get("is_invited"));
            tokens.put(token.getUserId(), token);
        }
        ImmutableList.Builder suggestions = ImmutableList.builder();
        for (Object item : suggested) {
            // Suggestions are mapped onto the same token objects as the all-friends list, so
            // picking a friend in one section picks them in both. Suggested ids that are not among
            // the invitable friends are dropped.
            SimpleUserToken token = tokens.get(((GSTModelShape1S0000000) item).fields.get("id"));
            if (token != null) {
                suggestions.add(token);
            }
        }
        initialFriends = ImmutableList.copyOf(tokens.values());
        ImmutableList.Builder adapters = ImmutableList.builder();
        // addSection skips empty lists; with no matching suggestions, only the all-friends section
        // is shown.
        addSection(adapters, 2131889558, suggestions.build(), ComponentType.PRIMARY);
        addSection(adapters, 2131890929, initialFriends, ComponentType.SECONDARY);
        friendSectionAdapters = adapters.build();
        // Saved ids are picked again only if the friend is still invitable and not already
        // selected, so no token is toggled twice.
        for (Object id : restoredFriendIds) {
            SimpleUserToken token = tokens.get(id);
            if (token != null && !selectedFriendIds.contains(id)) {
                tokenHandler.setSelected(token, true, false);
            }
        }
    }

    private void addSection(ImmutableList.Builder adapters, int titleResId, ImmutableList items, Integer sectionType) {
        // An empty section adds neither a title nor a list.
        if (items.isEmpty()) {
            return;
        }
        TextView title = new TextView(getContext());
        title.setText(titleResId);
        sectionsContainer.addView(title);
        SelectedFriendsRecyclerAdapter adapter = new SelectedFriendsRecyclerAdapter();
        adapter.items = items;
        // The adapter is given the fragment's own selected-id set and handler, so every section
        // shows the same selection.
        adapter.selectedIds = selectedFriendIds;
        adapter.tokenHandler = tokenHandler;
        adapter.rowClickListener = rowClickListener;
        adapter.sectionType = sectionType;
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(1, false));
        list.setAdapter(adapter);
        // Titles and lists are added to the container in call order, each title directly above its
        // list.
        sectionsContainer.addView(list);
        adapters.add(adapter);
    }

    /** Shows the friend sections again, in place of search results. */
    public static void showFriendList(FriendSelectorFragment fragment) {
        // This only makes the list and the header visible again; the search results view is left
        // as it is.
        fragment.friendListView.setVisibility(View.VISIBLE);
        fragment.headerView.setVisibility(View.VISIBLE);
    }
}
