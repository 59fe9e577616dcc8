/*
 * Runs the invite screen in one pass through onFirstCreate: it resolves its services, reads the
 * intent extras, inflates the layout and attaches listener objects that each hold this activity.
 * It then starts the funnel event, shows the loading view and fires the friends fetch, whose
 * FriendsFetchCallback gets the activity. The picked friends live in selectedTokens, the same list
 * object the adapter reads, so rows and title bar see one selection. After the selection changes,
 * refreshTitle and refreshInviteButton recompute the title, the Send button and the clear control
 * from its size. createToken turns a fetched friend node into a pickable token.
 */
package com.facebook.local.recommendations.invitefriends;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import app.components.ActivityEvent;
import app.components.AnalyticsLogger;
import app.components.BackPressClickListener;
import app.components.ClearSelectionClickListener;
import app.components.ContextInitializer;
import app.components.ErrorReporter2;
import app.components.EventBus3;
import app.components.FocusHideKeyboardListener;
import app.components.FriendItemClickListener3;
import app.components.FriendListAdapter;
import app.components.FriendsFetchCallback;
import app.components.FriendsFetcher;
import app.components.GraphQlQueryBase;
import app.components.HideBannerClickListener;
import app.components.InviteFunnelLogger;
import app.components.InviteMutationHolder;
import app.components.InviteSearchWatcher;
import app.components.InviteSendClickHandler;
import app.components.LoadingView;
import app.components.R;
import app.components.RowViewFactory;
import app.components.ScrollHideKeyboardListener;
import app.components.SearchEditText;
import app.components.ServiceLocator;
import app.components.TitleBarButtonBuilder;
import app.components.TitleBarView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Invites friends to answer a recommendation request ("request_id"): the friends of the request's
 * story attachment of style INVITE_FRIENDS, in titled sections (those already invited can't be
 * picked), and, while a query is typed, the viewer's friends found by it ("should_fetch_friends",
 * on by default). Picks go into the typeahead as tokens; Send asks them by
 * SendInviteNotificationMutation.
 */
public class RecommendationsInviteFriendsActivity extends FbFragmentActivity {
    public InviteFunnelLogger inviteFunnelLogger;
    public InviteMutationHolder inviteMutations;
    public FriendsFetcher friendsFetcher;
    public ErrorReporter2 errorReporter;
    public EventBus3 toaster;
    public InputMethodManager inputMethodManager;
    public String requestId;
    public boolean shouldFetchFriends;
    /**
     * Kept by refreshInviteButton as whether exactly one friend is picked; it starts false.
     */
    public Boolean isSingleInvite = false;
    /**
     * A copy-on-write list lets the adapter iterate over a snapshot while picks are added or
     * removed without a ConcurrentModificationException.
     */
    public final List<RecommendationsUserToken> selectedTokens = new CopyOnWriteArrayList<>();
    /** The request's sections, shown while no query is typed. */
    public List searchResults;
    /** The user search's section, shown while a query is typed. */
    public List defaultResults;
    public boolean showingDefault;
    public FriendListAdapter adapter;
    public TitleBarView titleBar;
    public SearchEditText typeahead;
    public View banner;
    public View clearSelectionButton;
    public LoadingView loadingIndicator;

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        // The funnel logger is a static shared by every instance of this screen: the first create
        // builds it on the application injector and later creates reuse it.
        if (InviteFunnelLogger.instance == null) {
            InviteFunnelLogger.instance = new InviteFunnelLogger(injector.getApplicationInjector());
        }
        inviteFunnelLogger = InviteFunnelLogger.instance;
        inviteMutations = new InviteMutationHolder(injector);
        friendsFetcher = new FriendsFetcher(injector);
        errorReporter = ServiceLocator.getService(0, 9850, injector);
        toaster = EventBus3.getInstance(injector);
        inputMethodManager = ContextInitializer.getInputMethodManager(injector);
        requestId = getIntent().getStringExtra("request_id");
        // With no extra in the intent this is true, so the user search is on unless the caller
        // turns it off.
        shouldFetchFriends = getIntent().getBooleanExtra("should_fetch_friends", true);

        setContentView(R.layout.recommendations_invite_friends_activity);
        titleBar = (TitleBarView) findViewById(R.id.invite_friends_title_bar);
        titleBar.setNavigationClickListener(new BackPressClickListener(this));
        titleBar.setActionButtonClickListener(new InviteSendClickHandler(this));
        banner = findViewById(R.id.invite_friends_banner);
        findViewById(R.id.invite_friends_banner_hide).setOnClickListener(new HideBannerClickListener(this));
        typeahead = (SearchEditText) findViewById(R.id.invite_friends_typeahead);
        typeahead.addTextChangedListener(new InviteSearchWatcher(this));
        clearSelectionButton = findViewById(R.id.invite_friends_clear_selection);
        clearSelectionButton.setOnClickListener(new ClearSelectionClickListener(this));
        loadingIndicator = (LoadingView) findViewById(R.id.invite_friends_loading);
        adapter = new FriendListAdapter();
        // The adapter gets this very list rather than a copy, so a change to selectedTokens is
        // what the list rows show next time they bind.
        adapter.selectedTokens = selectedTokens;
        adapter.configure(null, new RowViewFactory(false));
        ListView list = (ListView) findViewById(R.id.invite_friends_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new FriendItemClickListener3(this));
        list.setOnScrollListener(new ScrollHideKeyboardListener(this));
        list.setOnFocusChangeListener(new FocusHideKeyboardListener(this));
        // Run once before any pick so the screen starts with the plain title, Send disabled and
        // the clear control gone.
        refreshTitle(this);
        refreshInviteButton(this);

        ((AnalyticsLogger) inviteFunnelLogger.funnelLogger).startEvent(ActivityEvent.INVITE_FLOW);
        // The loading view goes up before the fetch is sent, so it shows for the whole request.
        loadingIndicator.show();
        GraphQlQueryBase query = new GraphQlQueryBase("RecommendationsInviteFriendsQuery").setParam("request_id", requestId);
        // The request carries request_id from the intent and is sent under the key
        // fetch_invite_friends; its result comes back in FriendsFetchCallback with this activity.
        friendsFetcher.fetchController.fetch("fetch_invite_friends", friendsFetcher.requestFactory.createRequest(query),
                new FriendsFetchCallback(this));
    }

    /** The title counts the picked friends once there are any. */
    public static void refreshTitle(RecommendationsInviteFriendsActivity activity) {
        // With 0 picks the plain title shows; with 3 picks the invite_friends_selected string is
        // formatted with 3.
        int count = activity.selectedTokens.size();
        activity.titleBar.setTitle(count == 0 ? activity.getString(R.string.invite_friends_title)
                : activity.getString(R.string.invite_friends_selected, count));
    }

    /** Send, and clearing the selection, can be used once a friend is picked. */
    public static void refreshInviteButton(RecommendationsInviteFriendsActivity activity) {
        boolean picked = !activity.selectedTokens.isEmpty();
        // One pick sets this true and two or more set it false, so it tracks the same count as the
        // title.
        activity.isSingleInvite = activity.selectedTokens.size() == 1;
        TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.text = activity.getString(R.string.invite_friends_send);
        builder.enabled = picked;
        activity.titleBar.setButtonSpec(builder.build());
        // GONE, not INVISIBLE, so with no picks the clear control also takes no room in the
        // layout.
        activity.clearSelectionButton.setVisibility(picked ? View.VISIBLE : View.GONE);
    }

    /**
     * A token for a friend node of the request ("name", "profile_picture" and its id at 242) with
     * the note shown beside the name; selectable tells whether it can be picked.
     */
    public static RecommendationsUserToken createToken(Object friend, String note, boolean selectable) {
        // The node must be a GSTModelShape1S0000000, or this cast throws a ClassCastException.
        GSTModelShape1S0000000 node = (GSTModelShape1S0000000) friend;
        RecommendationsUserToken token = new RecommendationsUserToken(
                new User(node.A5U(242), (String) node.fields.get("name"), (String) node.fields.get("profile_picture")));
        token.note = note;
        // The caller's selectable flag is stored as enabled on the token, with the note set just
        // above.
        token.enabled = selectable;
        return token;
    }
}
