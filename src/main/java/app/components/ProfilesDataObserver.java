/*
 * Logs a list-changed analytics event with the fragment's session id whenever the adapter reports
 * a data change.
 */
package app.components;

import android.database.DataSetObserver;

public final class ProfilesDataObserver extends DataSetObserver {
  public final ProfilesListFragment fragment;

  public ProfilesDataObserver(ProfilesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    ProfilesListFragment fragment = this.fragment;
    ComposerEventLogger composerEventLogger = fragment.analyticsLogger;
    // Skipped while no logger is set.
    if (composerEventLogger != null) {
      composerEventLogger.logEvent(Constants2.LIST_CHANGED, fragment.sessionId);
    }

  }
}
