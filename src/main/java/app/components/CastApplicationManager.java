/*
 * Tracks whether the receiver app on the Cast device is stopped (FIRST), launching (SECOND) or
 * joined (THIRD) through one state holder, and passes join and stop results on to the playback
 * sessions in appListeners. stopApplication resets the holder to FIRST and onSessionJoined sets it
 * to THIRD. Both use sessionManager, which CastSessionListener assigns before launching or
 * joining.
 */
package app.components;

import com.google.common.base.Strings;

import java.util.Vector;

import javax.inject.Singleton;

@Singleton
public final class CastApplicationManager {
  public static volatile CastApplicationManager instance;
  public final Vector appListeners = new Vector<>();
  private final String appId;
  public CastClient sessionManager;
  public final GatekeeperStore2 settings;
  public final ErrorLogger errorLogger;
  public final ErrorReporter errorReporter;
  public final IntegerHolder stateHolder = new IntegerHolder(Constants2.FIRST);
  public final ConfigStore sessionStore;
  public boolean skipRejoin = false;
  public String currentSessionId;

  public CastApplicationManager(InjectorLike injector, GatekeeperStore2 config) {
    this.errorLogger = ErrorLogger.getInstance(injector);
    this.errorReporter = ErrorReporter.getInstance(injector);
    this.settings = MobileConfigModule.getPrimaryManager(injector);
    this.sessionStore = ConfigStore.getInstance(injector);
    this.appId = config.getString(844828657778721L);
  }

  /**
   * The app is stopped first. Then every listed session is marked inactive and its rejoin id is
   * cleared, so none of them tries to rejoin.
   */
  public final void stopAllApps() {
    stopApplication();
    for (SessionRef sessionRef : (Vector<SessionRef>) this.appListeners) {
      sessionRef.session.sessionState.setActive(false);
      sessionRef.session.rejoinSessionId = null;
    }
  }

  public final void stopApplication() {
    // When the state is already FIRST there is nothing to stop, so repeat calls return at once.
    if (this.stateHolder.value != Constants2.FIRST) {
      this.stateHolder.value = Constants2.FIRST;
      String sessionId = this.currentSessionId;
      // The state is reset even when no session id is known. In that case no stop request is sent.
      if (!Strings.isNullOrEmpty(sessionId)) {
        try {
          this.sessionManager.stopApp(sessionId).setResultCallback(new CastStopCallback(this));
          return;
        } catch (IllegalStateException e) {
          this.errorLogger.logException(CastLogEvent.CastApplicationManager_StopApplication, e);
        }
      }
    }
  }

  public static void onSessionJoined(CastApplicationManager castApplicationManager, CastSessionResult castSessionResult) {
    // The session id is persisted so that a later connection can join this session instead of
    // launching a new one.
    castApplicationManager.sessionStore.put(SessionKeys.sessionIdKey, castSessionResult.getSessionId());
    if (castApplicationManager.stateHolder.value != Constants2.THIRD) {
      castApplicationManager.stateHolder.value = Constants2.THIRD;
    }
    // Each session gets the app id as its rejoin target only when that app is running in the
    // joined session, and null otherwise. Sessions holding a queued entry resume at once.
    String runningAppId = castApplicationManager.sessionManager.isAppRunning(castApplicationManager.appId, castSessionResult) ? castApplicationManager.appId : null;
    for (SessionRef sessionRef : (Vector<SessionRef>) castApplicationManager.appListeners) {
      PlaybackSession castSession = sessionRef.session;
      castSession.rejoinSessionId = runningAppId;
      if (castSession.queuedEntry != null) {
        PlaybackSession.resume(castSession, false);
      }
    }
  }
}
