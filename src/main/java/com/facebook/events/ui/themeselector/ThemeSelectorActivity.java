/*
 * Shows a theme chooser for an event. onFirstCreate creates the query and logger providers and
 * reads the event id and theme source from the Intent. It then sets up the action bar and starts
 * the "FetchThemeCategoriesForEvent" query through a ThemeFetcher, whose success and error
 * handlers are both built around that fetcher. Theme selections go through ThemeSelectionHandler.
 * onPreDestroy detaches every wrapper held in subscriptions, empties and drops that set, and marks
 * the activity destroyed.
 */
package com.facebook.events.ui.themeselector;

import app.components.ActionBar;
import app.components.ActionBarHelper;
import app.components.EventThemeSelectionWrapper;
import app.components.NavigationClickListener;
import app.components.ServiceLocator;
import app.components.StringConstants4;
import app.components.ThemeAdapter;
import app.components.ThemeFetchErrorHandler;
import app.components.ThemeFetchListener;
import app.components.ThemeFetchSuccessHandler;
import app.components.ThemeFetcher;
import app.components.ThemeListView;
import app.components.ThemeSelectionHandler;
import app.components.ThemeSelectionListener;
import app.components.ThemeSubscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.viewpager.widget.ViewPager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.Set;

public class ThemeSelectorActivity extends FbFragmentActivity {

  /**
   * Both providers are null until onFirstCreate creates them from the ServiceLocator.
   */
  public APAProviderShape0S0000000 loggerProvider;

  public APAProviderShape0S0000000 queryProvider;

  public String eventId;
  /**
   * Defaults to 1 when the Intent carries no source extra.
   */
  public int themeSource;
  public ThemeListView themeListView;
  public ThemeFetcher themeFetcher;
  public ThemeAdapter themeAdapter;
  public ViewStub emptyStub;
  public View loadingView;
  public ViewPager themePager;
  public ThemeSubscriptions subscriptions;
  /**
   * False until onPreDestroy; nothing in this class sets it back.
   */
  public boolean isDestroyed;

  /**
   * Built at construction with this activity, before onFirstCreate has found any views.
   */
  public final ThemeSelectionListener themeSelectionListener = new ThemeSelectionHandler(this);

  @Override
  public final void onPreDestroy() {
    super.onPreDestroy();

    // Both subscriptions and its entries may be null, and either case skips cleanup.
    if (subscriptions != null) {
      Set entries = subscriptions.entries;
      if (entries != null) {
        for (EventThemeSelectionWrapper wrapper : (Set<EventThemeSelectionWrapper>) entries) {
          // Each wrapper is detached from its parent before the set is cleared, so none keeps a
          // link to this screen.
          wrapper.attachToParent(null);
        }
        subscriptions.entries.clear();
      }
      // Dropping the reference makes a repeated call skip the loop.
      subscriptions = null;
    }
    isDestroyed = true;
  }

  @Override
  public final void onFirstCreate(Bundle savedInstanceState) {
    super.onFirstCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    queryProvider = new APAProviderShape0S0000000(serviceLocator, 483);
    loggerProvider = new APAProviderShape0S0000000(serviceLocator, 481);

    setContentView(R.layout.theme_selector_layout);
    Intent intent = getIntent();
    String eventIdKey = StringConstants4.$const$string(600);
    // eventId stays null when the extra is absent.
    if (intent.hasExtra(eventIdKey)) {
      eventId = intent.getStringExtra(eventIdKey);
    }
    themeSource = intent.getIntExtra(StringConstants4.$const$string(598), 1);
    ActionBarHelper.setUp(this);
    ActionBar actionBar = (ActionBar) findViewCompat(R.id.actionbar_compat);
    actionBar.setHomeAsUpEnabled(true);
    actionBar.setShadowVisible(false);
    actionBar.setNavigationClickListener(new NavigationClickListener(this));
    themeListView = (ThemeListView) findViewCompat(R.id.theme_list_view);
    emptyStub = (ViewStub) findViewCompat(R.id.empty_stub);
    APAProviderShape0S0000000 provider = queryProvider;
    ThemeFetchListener listener = new ThemeFetchListener(this);
    ThemeFetcher fetcher = new ThemeFetcher(provider, listener);
    // Stored before the query starts, and the success and error handlers hold this same fetcher.
    themeFetcher = fetcher;
    ThemeFetchSuccessHandler successHandler = new ThemeFetchSuccessHandler(fetcher);
    ThemeFetchErrorHandler errorHandler = new ThemeFetchErrorHandler(fetcher);
    fetcher.queryExecutor.execute("FetchThemeCategoriesForEvent", successHandler, errorHandler);
    // Called right after the query is issued, without waiting for its result.
    themeListView.loadThemes();
  }
}
