/*
 * When playback is ready, tries to reattach the remembered route to the session state, then tells
 * every registered session callback that the session paused. Reattaching needs the
 * persistent-session setting on, a stored route id that the device manager still resolves, and a
 * route the session does not already match, all within a retry budget kept on the session.
 */
package app.components;

import android.os.SystemClock;

import java.util.Set;

public final class CastPollListener implements PlaybackListener {
  public final PlaybackSession controller;

  public CastPollListener(PlaybackSession controller) {
    this.controller = controller;
  }

  @Override // PlaybackListener
  public final void onEvent(CastRoute caller) {
    // Ok, don't do anything.
  }

  @Override // PlaybackListener
  public final void onReady() {
    this.controller.listeners.size();
    boolean usePersistentSession = (this.controller.configSpec).getBoolean(281878704095736L);
    String routeId = this.controller.configStore.preferences.BLl(SessionKeys.routeIdKey, null);
    if (usePersistentSession && routeId != null) {
      CastRoute caller = this.controller.deviceManager.findRoute(routeId);
      if (caller != null) {
        PlaybackSession castSession = this.controller;
        boolean isConnectionState = false;
        // A route that already matches is not reattached and uses no attempt.
        if (!castSession.sessionState.matchesRoute(caller)) {
          // Retry at most 10 times, at least 30 seconds apart.
          if (SystemClock.elapsedRealtime() - castSession.lastPollTime >= 30000 && castSession.pollAttempts < 10) {
            isConnectionState = true;
          }
          if (isConnectionState) {
            // The attempt is timed and counted before attaching, so each granted attempt uses the
            // budget whatever the attach does. Ten attempts are allowed, and the eleventh is
            // refused.
            castSession.lastPollTime = SystemClock.elapsedRealtime();
            castSession.pollAttempts++;
            isConnectionState = true;
          } else {
            isConnectionState = false;
          }
        }
        if (isConnectionState) {
          caller.getCastDeviceInfo().getModelName();
          this.controller.sessionState.attachRoute(caller);
        }
      }
    }
    for (SessionCallbacks callbacks : (Set<SessionCallbacks>) this.controller.listeners.keySet()) {
      callbacks.onSessionPaused();
    }
  }
}
