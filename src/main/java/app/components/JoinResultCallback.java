/*
 * Handles the result of joining a stored Cast app session. A successful join with the expected id
 * records that id and hands off to onSessionJoined. A join that lands in a different session
 * clears the stored session keys, and a failed join is reported; both of these end with every app
 * stopped.
 */
package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.android.gms.common.api.Result;

public final class JoinResultCallback implements CastResultCallback {
  public final CastApplicationManager manager;
  public final String expectedSessionId;

  public JoinResultCallback(CastApplicationManager castApplicationManager, String sessionId) {
    this.manager = castApplicationManager;
    this.expectedSessionId = sessionId;
  }

  @Override // CastResultCallback
  public final void onResult(Result asyncResult) {
    CastSessionResult castSessionResult = (CastSessionResult) asyncResult;
    if (((Result) castSessionResult).getStatus().A00()) {
      String sessionId = castSessionResult.getSessionId();
      // Only an exact match with the id that was asked for counts as a rejoin.
      if (sessionId.equals(this.expectedSessionId)) {
        CastApplicationManager appManager = this.manager;
        appManager.currentSessionId = sessionId;
        CastApplicationManager.onSessionJoined(appManager, castSessionResult);
        return;
      }
      FbSharedPreferences preferences = this.manager.sessionStore.preferences;
      preferences.Aes(preferences.B6u(ConfigStore.SESSION_KEYS));
    } else {
      this.manager.errorReporter.reportError(((Result) castSessionResult).getStatus().A00, "CastApplicationManager.launch:join: " + ((Result) castSessionResult).getStatus().A02);
    }
    CastApplicationManager castApplicationManager = this.manager;
    ((Result) castSessionResult).getStatus();
    castApplicationManager.stopAllApps();
  }
}
