/*
 * Reacts to the Cast connection state of a playback session. On completion with an active state
 * and a client, it launches or rejoins the receiver app and logs connection milestones. On an idle
 * state it detaches the app player, stops the application and clears the session's entries.
 * Registered listeners are notified in every case. On error it decides whether to surface the
 * error, then stops all apps.
 */
package app.components;

import java.io.IOException;
import java.util.Set;

public final class CastSessionListener implements ErrorCallbacks {
  public final PlaybackSession controller;

  public CastSessionListener(PlaybackSession controller) {
    this.controller = controller;
  }

  @Override // ErrorCallbacks
  public final void onComplete() {
    CastSessionState sessionState = this.controller.sessionState;
    CastClient apiClient = sessionState.client;
    Integer stateValue = sessionState.stateHolder.value;
    // An active state also needs a client. An active state with no client falls through to the
    // idle test and, failing that, only notifies listeners.
    if (!(!CastStates.isActive(stateValue) || apiClient == null)) {
      CastApplicationManager appManager = this.controller.appManager;
      // An app that is already joined (THIRD) is left running, and only the milestones are logged.
      if (!(appManager.stateHolder.value == Constants2.THIRD)) {
        appManager.sessionManager = apiClient;
        String appId = (appManager.settings).getString(844828657713184L);
        boolean usePersistentSession = (appManager.settings).getBoolean(281878704095736L);
        String sessionId = appManager.sessionStore.preferences.BLl(SessionKeys.sessionIdKey, null);
        if (appManager.stateHolder.value != Constants2.SECOND) {
          appManager.stateHolder.value = Constants2.SECOND;
        }
        // A rejoin needs the persistent-session setting, a stored session id and skipRejoin unset.
        // Otherwise a fresh launch is made and skipRejoin is cleared for next time.
        if (!usePersistentSession || appManager.skipRejoin || sessionId == null) {
          appManager.skipRejoin = false;
          appManager.sessionManager.launchApp(appId).setResultCallback(new CastLaunchCallback(appManager));
        } else {
          appManager.sessionManager.joinApp(appId, sessionId).setResultCallback(new JoinResultCallback(appManager, sessionId));
        }
      }
      this.controller.milestoneLogger.logger.logEvent(ActivityEvent.SESSION_EVENT, "app_launch_succeeded");
      this.controller.started = true;
      this.controller.milestoneLogger.logger.logEvent(ActivityEvent.SESSION_EVENT, "connected");
    } else if (CastStates.isIdle(stateValue)) {
      RouteCallbackGroup playerController = this.controller.playerController;
      CastClient client = playerController.client;
      CastAppPlayer appPlayer = playerController.appPlayer;
      if (appPlayer != null) {
        String namespace = appPlayer.channelNamespace;
        try {
          // A failure to remove the callbacks is only logged. The player, client and hooks are
          // reset either way.
          client.removeMessageReceivedCallbacks(namespace);
        } catch (IOException | IllegalStateException e) {
          playerController.errorLogger.logException(CastLogEvent.CastPlayer_RemoveMessageReceivedCallbacks, e);
        }
        playerController.appPlayer = null;
        playerController.client = null;
        playerController.hooks = new PlaybackHooks();
      }
      // When both entries exist, the queued entry wins. Listeners notified below see this
      // currentEntry, and it is cleared right after.
      if (this.controller.pendingEntry != null) {
        this.controller.currentEntry = this.controller.pendingEntry;
        this.controller.pendingEntry = null;
      }
      if (this.controller.queuedEntry != null) {
        this.controller.currentEntry = this.controller.queuedEntry;
        this.controller.queuedEntry = null;
      }
      this.controller.appManager.stopApplication();
      PlaybackMilestoneLogger milestoneLogger = this.controller.milestoneLogger;
      milestoneLogger.logger.logEvent(ActivityEvent.SESSION_EVENT, ConstStrings.$const$string(50));
      PlaybackMilestoneLogger.reset(milestoneLogger);
    }
    for (SessionCallbacks callbacks : (Set<SessionCallbacks>) this.controller.listeners.keySet()) {
      callbacks.onSessionStarted();
    }
    if (CastStates.isIdle(stateValue)) {
      this.controller.pendingRoute = null;
      this.controller.currentEntry = null;
      this.controller.pendingEntry = null;
      this.controller.queuedEntry = null;
    }
  }

  @Override // ErrorCallbacks
  public final void onError(int errorCode, String errorMessage) {
    boolean reportError = false;
    // Error 2005 is surfaced unless the state is idle, or the state is active with the session at
    // THIRD and no queued or pending entry. Every other code is always surfaced.
    if (errorCode == 2005) {
      PlaybackSession castSession = this.controller;
      Integer state = castSession.sessionState.stateHolder.value;
      if (!CastStates.isIdle(state)) {
        boolean reportError2 = false;
        if (CastStates.isActive(state) && castSession.getState() == Constants2.THIRD && castSession.queuedEntry == null && castSession.pendingEntry == null) {
          reportError2 = true;
        }
        reportError = !reportError2;
      }
    } else {
      reportError = true;
    }
    if (reportError) {
      this.controller.errorNotifier.notifyError(errorCode, errorMessage);
      this.controller.milestoneLogger.reportError();
    }
    this.controller.appManager.stopAllApps();
  }
}
