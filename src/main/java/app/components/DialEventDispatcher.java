/*
 * Applies one player event to the session manager's current item, run as a task. Next-video events
 * replace the item through a session factory. Duration and position events store whole
 * milliseconds and schedule an update task only when the value changes. A session-ended event
 * clears the item. Position events also map the play-state string to a playback state and report
 * progress to the milestone logger.
 */
package app.components;

public final class DialEventDispatcher implements Runnable {
  public final DialComms comms;
  public final PlayerEvent event;

  public DialEventDispatcher(DialComms comms, PlayerEvent event) {
    this.comms = comms;
    this.event = event;
  }

  @Override
  public final void run() {
    DialComms dialComms = this.comms;
    PlayerEvent playerEvent = this.event;
    if (playerEvent instanceof NextVideoEvent) {
      CastSessionManager castSessionManager = dialComms.sessionManager;
      String nextVideoId = ((NextVideoEvent) playerEvent).nextVideoId;
      // The new entry reuses the current item's kind and the manager's session key. A null result
      // leaves the item as it was.
      PlaybackEntry entry = ((SessionFactory) ServiceLocator.get(1, 49316, castSessionManager.injector)).create(nextVideoId, castSessionManager.currentItem.kind, castSessionManager.sessionKey);
      if (entry != null) {
        castSessionManager.setCurrentItem(entry);
      }
    }
    if (playerEvent instanceof DurationChangedEvent) {
      CastSessionManager castSessionManager = dialComms.sessionManager;
      double duration = ((DurationChangedEvent) playerEvent).duration;
      PlaybackEntry entry = castSessionManager.currentItem;
      if (entry != null) {
        // Seconds become truncated milliseconds: 12.3456 s gives 12345.
        int durationMs = (int) (duration * 1000.0d);
        if (entry.durationMs != durationMs) {
          entry.durationMs = durationMs;
          ((AsyncTaskRunner) ServiceLocator.get(0, 24946, castSessionManager.injector)).schedule(new DurationUpdateTask(castSessionManager));
        }
      }
    }
    if (playerEvent instanceof SessionEndedEvent) {
      dialComms.sessionManager.setCurrentItem(null);
    }
    if (playerEvent instanceof PositionEvent) {
      CastSessionManager castSessionManager = dialComms.sessionManager;
      PositionEvent positionEvent = (PositionEvent) playerEvent;
      double position = positionEvent.position;
      PlaybackEntry entry = castSessionManager.currentItem;
      if (entry != null) {
        int positionMs = (int) (position * 1000.0d);
        if (entry.positionMs != positionMs) {
          entry.positionMs = positionMs;
          ((AsyncTaskRunner) ServiceLocator.get(0, 24946, castSessionManager.injector)).schedule(new PositionUpdateTask(castSessionManager));
        }
      }
      String str = positionEvent.state;
      // A null or unrecognised state string maps to SIXTH.
      Integer value = Constants2.SIXTH;
      if (str != null) {
        if ("play".equals(str)) {
          value = Constants2.FIFTH;
        } else if ("paused".equals(str)) {
          value = Constants2.FOURTH;
        } else if ("buffering".equals(str)) {
          value = Constants2.FIRST;
        } else if ("idle".equals(str)) {
          value = Constants2.THIRD;
        }
      }
      // The playback-state task is scheduled only when the mapped value changes, while progress is
      // reported for every position event.
      if (castSessionManager.playbackState != value) {
        castSessionManager.playbackState = value;
        ((AsyncTaskRunner) ServiceLocator.get(0, 24946, castSessionManager.injector)).schedule(new PlaybackStateTask(castSessionManager));
      }
      ((PlaybackMilestoneLogger) ServiceLocator.get(4, 49311, castSessionManager.injector)).onProgress(castSessionManager.playbackId, (long) (positionEvent.position * 1000.0d));
    }
  }
}
