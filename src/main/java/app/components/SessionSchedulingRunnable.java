/*
 * Tells a PollSessionListener which poll applies now, checking in priority order. First comes the
 * manager's current poll, then its active poll. Last, if a poll list exists, it checks whether
 * playback has passed the list's start time.
 */
package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.concurrent.TimeUnit;

public final class SessionSchedulingRunnable implements Runnable {
    public final PollSessionListener listener;
    public final VideoPollSessionSchedulingManager manager;

    public SessionSchedulingRunnable(
            VideoPollSessionSchedulingManager manager,
            PollSessionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
      if (this.manager.currentPoll.get() != null) {
          this.listener.onCurrentPoll((VideoPollContext) this.manager.currentPoll.get());
          return;
      }

      if (this.manager.activePoll.get() != null) {
          this.listener.onActivePoll((VideoPollContext) this.manager.activePoll.get());
          return;
      }

      if (this.manager.pollList != null) {
          long currentPositionSeconds =
              TimeUnit.MILLISECONDS.toSeconds(manager.videoPlayer.getCurrentPositionMs());
          // Position is truncated to whole seconds and must be strictly greater: 90500 ms becomes
          // 90, which fires for a start time of 89 but not 90. If nothing matches, the listener is
          // not called.
          if (currentPositionSeconds > PollScheduleUtil.forList(manager.pollList).startTime) {
              this.listener.onActivePoll(null);
              return;
          }
      }
    }
}
