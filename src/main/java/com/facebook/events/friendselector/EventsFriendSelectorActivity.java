/*
 * Hosts a friend-picking screen: on first creation it builds the title bar and search field, and
 * it reuses the selector fragment found by its tag or adds a new one. It also links a status view
 * to a sheet container. Each attached selector fragment is handed the same two callback objects,
 * which hold this activity. Subclasses add setup through injectDependencies, which runs before the
 * layout is set. Pressing back with pending selections shows a confirmation dialog instead of
 * leaving; invokeBackPressed is the route that bypasses that check.
 */
package com.facebook.events.friendselector;

import app.components.ActionBarHelper;
import app.components.ActivityRef;
import app.components.BackClickListener;
import app.components.BaseCustomView;
import app.components.BaseFriendSelectorFragment;
import app.components.ComponentType;
import app.components.ContextInitializer;
import app.components.DialogBuilder;
import app.components.DialogTitleHolder;
import app.components.DoneClickListener;
import app.components.FriendPickerSheetCallbacks;
import app.components.FriendSelectorFragment;
import app.components.NoOpDialogListener;
import app.components.SearchBoxClickListener;
import app.components.SearchEditText;
import app.components.SearchFocusListener;
import app.components.SearchTextWatcher;
import app.components.SelectedFriendsAdapter;
import app.components.ServiceLocator;
import app.components.SheetHelper;
import app.components.TitleBar;
import app.components.TokenSelectionHandler;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.LinkedList;
import java.util.List;

public abstract class EventsFriendSelectorActivity extends FbFragmentActivity {
    public BaseFriendSelectorFragment friendSelectorFragment;
    /**
     * Created once with this activity and given to every selector fragment on attach, so restored
     * fragments get the same instance.
     */
    private final ActivityRef selectionCallback = new ActivityRef(this);
    private final TokenSelectionHandler dataCallback = new TokenSelectionHandler(this);
    public DialogTitleHolder actionBar;
    public BaseCustomView statusView;
    public SheetHelper containerView;
    public SelectedFriendsAdapter selectionState;
    public InputMethodManager inputMethodManager;
    public SearchEditText searchField;
    public ListView listView;
    /**
     * Raw list whose emptiness alone decides whether back leaves at once or asks for confirmation
     * first.
     */
    public final List pendingSelections = new LinkedList<>();

    private final BaseFriendSelectorFragment createFragment() {
        return new FriendSelectorFragment();
    }

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        this.inputMethodManager = ContextInitializer.getInputMethodManager(ServiceLocator.get(this));
        injectDependencies();
        setContentView(2132410604);
        ActionBarHelper.setup(this);
        TitleBar title = (TitleBar) findViewCompat(2131370004);
        title.setTitle(getTitleResId());
        title.setNavigationListener(new BackClickListener(this));
        View searchBox = findViewCompat(2131364024);
        SearchEditText searchEditText = (SearchEditText) findViewCompat(2131364026);
        this.searchField = searchEditText;
        searchEditText.setSearchType(ComponentType.PRIMARY);
        searchBox.setOnClickListener(new SearchBoxClickListener(this));
        searchField.setEnabled(true);
        searchField.setOnFocusChangeListener(new SearchFocusListener(this));
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        // Looking the fragment up by tag first keeps a recreated activity from stacking a second
        // selector fragment on top of the restored one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FRIEND_SELECTOR_FRAGMENT_TAG");
        if (fragment == null) {
            BaseFriendSelectorFragment createdFragment = createFragment();
            this.friendSelectorFragment = createdFragment;
            // The launch intent's extras become the fragment's arguments unchanged.
            createdFragment.setArguments(getIntent().getExtras());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(2131364019, this.friendSelectorFragment, "FRIEND_SELECTOR_FRAGMENT_TAG");
            fragmentTransaction.commit();
        } else {
            this.friendSelectorFragment = (BaseFriendSelectorFragment) fragment;
        }
        BaseCustomView statusView = (BaseCustomView) findViewCompat(2131364018);
        this.statusView = statusView;
        SheetHelper container = (SheetHelper) findViewCompat(2131364023);
        this.containerView = container;
        container.statusView = statusView;
        // The status view takes the container's current visibility before the container is forced
        // to View.VISIBLE (0), so it keeps the state the container had in the layout.
        statusView.setVisibility(container.getVisibility());
        container.setVisibility(0);
        this.containerView.callbacks = new FriendPickerSheetCallbacks(this);
    }

    @Override
    public final void onAttachFragment(Fragment attachedFragment) {
        super.onAttachFragment(attachedFragment);
        if (attachedFragment instanceof BaseFriendSelectorFragment) {
            BaseFriendSelectorFragment selectorFragment = (BaseFriendSelectorFragment) attachedFragment;
            selectorFragment.tokenHandler = this.dataCallback;
            selectorFragment.activityRef = this.selectionCallback;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen leaves the foreground; relies on searchField
        // having been set in onFirstCreate.
        this.inputMethodManager.hideSoftInputFromWindow(this.searchField.getWindowToken(), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Null check covers a resume without searchField set; the hint is set again on each
        // resume.
        if (this.searchField != null) {
            this.searchField.setHint(getHintResId());
        }
    }

    @Override
    public final void onBackPressed() {
        // With no pending selections this is plain back navigation; otherwise a dialog that cannot
        // be cancelled asks whether to leave.
        if (this.pendingSelections.isEmpty()) {
            super.onBackPressed();
            return;
        }
        NoOpDialogListener noOpListener = new NoOpDialogListener();
        DoneClickListener dialogDoneListener = new DoneClickListener(this);
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(getDialogTitleResId());
        builder.setMessage(getDialogMessageResId());
        builder.setPositiveButton(2131890922, dialogDoneListener);
        builder.setNegativeButton(2131890923, noOpListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Empty hook called from onFirstCreate before setContentView; subclasses resolve their
     * services here.
     */
    public void injectDependencies() {
    }

    /**
     * Empty hook for subclasses to add extras to an outgoing intent.
     */
    public void populateIntentExtras(Intent outIntent) {
    }

    private final int getTitleResId() {
        return 2131889750;
    }

    private final int getHintResId() {
        return 2131889751;
    }

    private final int getDialogTitleResId() {
        return 2131890921;
    }

    private final int getDialogMessageResId() {
        return 2131890920;
    }

    /**
     * Shows how many items remain unselected in a formatted title. For example, 10 items with 3
     * selected gives 10 - 3 = 7 as the format argument.
     */
    public static void updateTitle(EventsFriendSelectorActivity activity) {
        DialogTitleHolder titleBar = activity.actionBar;
        Resources resources = activity.getResources();
        Object[] objArr = new Object[1];
        SelectedFriendsAdapter selection = activity.selectionState;
        objArr[0] = selection.items.size() - selection.selectedItems.size();
        titleBar.setTitle(resources.getString(2131890926, objArr));
    }

    /**
     * Static entry so a helper holding the activity can reach the base back navigation from
     * outside the overridden onBackPressed.
     */
    public static void invokeBackPressed(EventsFriendSelectorActivity activity) {
        activity.superOnBackPressed();
    }

    // Skips the pending-selection dialog and goes straight back.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
