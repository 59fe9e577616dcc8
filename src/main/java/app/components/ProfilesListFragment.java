/*
 * Screen showing a searchable, selectable list of profiles. onFragmentCreated builds the adapter
 * and services, onCreateView binds the views and restores the selection, and onResume starts a
 * fetch when the list is empty. Search edits usually refetch through fetchProfiles.
 * ContactsFetchCallback turns the result into rows, and updateViewVisibility then picks which of
 * the list, the status text and the loading view show. Pausing cancels pending loads, and A1K
 * saves the selection under "full_profiles" so it can be restored.
 */
package app.components;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ipc.model.FacebookProfile;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Set;

public class ProfilesListFragment extends LifecycleFragment implements AbsListView.OnScrollListener {
  public static final String __redex_internal_original_name = "com.facebook.profilelist.ProfilesListFragment";
  public static final Class<?> logTag = ProfilesListFragment.class;

  /**
   * May be null; ProfilesDataObserver then skips logging.
   */
  public ComposerEventLogger analyticsLogger;
  /**
   * Status text resources: titleResId is used with an empty query and emptyTextResId otherwise.
   */
  public int emptyTextResId;
  public PaddedListView listView;
  /**
   * Trimmed search text, written by SearchTextWatcher5 and passed to the fetcher.
   */
  public String searchQuery;
  /**
   * May be null; item clicks then skip the title bar update.
   */
  public ProfilesTitleBarController titleBarController;
  public ProfilesListDependencies dependencies;
  public String sessionId;
  public int titleResId;
  private TextView statusText;
  public ImageView clearButton;
  public TextView searchBox;
  public InputMethodManager inputMethodManager;

  public AsyncDraftSaver contactsLoader;
  public ProfilesAdapter adapter;
  public ContactsFetcher contactsFetcher;
  /**
   * One instance per fragment, so the observer registered in onCreateView is the same one A16
   * unregisters.
   */
  public final DataSetObserver dataSetObserver = new ProfilesDataObserver(this);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2132346555, container, false);
    listView = (PaddedListView) view.findViewById(2131365969);
    // Restores the selection saved by A1K. The adapter must already exist, so onFragmentCreated
    // has to run first. Without saved state the adapter keeps its current set.
    if (savedInstanceState != null) {
      ArrayList<FacebookProfile> profileList = savedInstanceState.getParcelableArrayList("full_profiles");
      Set<FacebookProfile> selectedSet = SetFactory.newSet(profileList);
      adapter.selectedProfiles = selectedSet;
    }
    // A16 undoes this registration.
    adapter.registerDataSetObserver(dataSetObserver);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new ProfileItemClickListener(this));
    // setBackground needs API 16; older versions get the same transparent drawable through
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= 16) {
      view.findViewById(16908292).setBackground(new ColorDrawable(Color.TRANSPARENT));
    } else {
      view.findViewById(16908292).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    searchBox = (TextView) view.findViewById(2131364895);
    // The text is set before the watcher is added, so restoring the query does not trigger a fetch
    // here.
    searchBox.setText(searchQuery);
    searchBox.addTextChangedListener(new SearchTextWatcher5(this));
    ((TextView) view.findViewById(2131367609)).setVisibility(View.GONE);
    searchBox.setVisibility(View.VISIBLE);
    searchBox.setEnabled(true);
    searchBox.requestFocus();
    inputMethodManager.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);
    clearButton = (ImageView) view.findViewById(2131363048);
    clearButton.setImageResource(2131235251);
    // Starts hidden; SearchTextWatcher5 toggles it on each edit.
    clearButton.setVisibility(View.GONE);
    clearButton.setOnClickListener(new ClearSearchClickListener(this));
    statusText = (TextView) view.findViewById(2131365965);
    return view;
  }

  @Override
  public final void A16() {
    super.A16();
    // Undoes the observer registration made in onCreateView.
    adapter.unregisterDataSetObserver(dataSetObserver);
  }

  @Override
  public final void A1K(Bundle outState) {
    super.A1K(outState);
    // Saved under the key that onCreateView reads and DoneButtonListener returns, as a list
    // because the bundle holds lists, not sets.
    outState.putParcelableArrayList("full_profiles", Iterables.newArrayList(adapter.selectedProfiles));
  }

  @Override
  public final void onFragmentCreated(Bundle savedInstanceState) {
    super.onFragmentCreated(savedInstanceState);
    InjectorContext injectorContext = ServiceLocator.get(getContext());
    analyticsLogger = ComposerEventLogger.getInstance(injectorContext);
    // The adapter is built here, before any view exists, because onCreateView depends on it.
    adapter = new ProfilesAdapter(ContextInitializer.getLayoutInflater(injectorContext), ImageLoaderFactory.getInstance(injectorContext),ContextProvider.getContext(injectorContext));
    contactsLoader = AsyncDraftSaver.getInstance(injectorContext);
    // Lazily creates the shared dependencies singleton within an injection scope.
    if (ProfilesListDependencies.instance == null) {
      // Creation runs under the class lock and only when ScopeGuard.enter returns a guard; exit in
      // finally releases the scope even if construction throws.
      synchronized (ProfilesListDependencies.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(ProfilesListDependencies.instance, injectorContext);
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            ProfilesListDependencies.instance = new ProfilesListDependencies(ServiceProvider.create(17645, applicationInjector), ServiceProvider.create(8724, applicationInjector));
          } finally {
            scopeGuard.exit();
          }
        }
      }
    }

    this.dependencies = ProfilesListDependencies.instance;

    this.inputMethodManager = ContextInitializer.getInputMethodManager(injectorContext);
  }

  /**
   * Worked example: loading with no rows shows only the loading view. Finished with no rows shows
   * the status text. Any rows show the list and hide both. Does nothing while getView() returns null.
   */
  public final void updateViewVisibility(boolean isLoading, boolean hasProfiles) {
    if (getView() != null) {
      boolean showEmpty = !isLoading && !hasProfiles;
      boolean showLoading = isLoading && !hasProfiles;
      int statusTextResId;
      // The status text uses titleResId while the query is empty and emptyTextResId once a query
      // is typed.
      if (TextUtils.isEmpty(searchQuery)) {
        statusTextResId = titleResId;
      } else {
        statusTextResId = emptyTextResId;
      }


      listView.setVisibility(hasProfiles ? View.VISIBLE : View.GONE);
      // The fragment itself handles scroll state, so touch scrolling hides the keyboard.
      listView.setOnScrollListener(this);
      statusText.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
      statusText.setText(statusTextResId);
      findViewById(2131365964).setVisibility(showLoading? View.VISIBLE : View.GONE);
      // This container is visible whenever either the status text or the loading view is.
      findViewById(16908292).setVisibility((showEmpty || showLoading) ? View.VISIBLE : View.GONE);
    }
  }
  /**
   * Marks loading, keeping the list visible if rows already exist, then fetches with the current
   * query. A null query becomes Optional.absent(), while "" stays present. contactsLoader runs the
   * future, and its callback rebuilds the rows.
   */
  public static void fetchProfiles(final ProfilesListFragment fragment) {
    fragment.updateViewVisibility(true, !fragment.adapter.isEmpty());
    ListenableFuture contactsFuture = fragment.contactsFetcher.fetchContacts(Optional.fromNullable(fragment.searchQuery));
    fragment.contactsLoader.startTask(null, contactsFuture, new ContactsFetchCallback(fragment));
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Pending loads are cancelled. onResume fetches again only when the adapter has no rows, so
    // rows from before the pause are kept.
    this.contactsLoader.cancelAll();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A titleResId of 0 leaves the text as it is.
    final TextView textView = (TextView) findViewById(2131365965);
    final int titleRes = this.titleResId;
    if (titleRes != 0) {
      textView.setText(titleRes);
    }

    // Only an empty adapter triggers a fetch, so returning to a filled list keeps its rows and
    // selection.
    if (this.adapter.isEmpty()) {
      fetchProfiles(this);
    }
    // The keyboard is requested again each time the screen resumes.
    this.searchBox.requestFocus();
    this.inputMethodManager.showSoftInput(this.searchBox,InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {

    // Touch scrolling and flinging hide the keyboard so it does not cover the list. Every other
    // state leaves it as it is.
    switch (scrollState) {
      case SCROLL_STATE_TOUCH_SCROLL:
      case SCROLL_STATE_FLING:
        this.inputMethodManager.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 0);
        break;
      default:
    }
  }

  /**
   * Required by the listener interface; position changes need no handling.
   */
  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
