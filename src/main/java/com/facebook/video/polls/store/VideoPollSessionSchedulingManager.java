/*
 * Schedules video polls against playback position. startScheduling attaches a progress listener
 * and a player-event listener to the player, then loads the polls into a priority queue ordered by
 * StartTimeComparator, leaving out any that have already ended. onPlaybackProgress takes a
 * position in milliseconds, removes ended polls and posts their expiry, tracks the queue head as
 * activePoll and posts its activation, and posts PollShownRunnable once when playback enters the
 * head's start-to-end window. All callbacks are posted through a Handler obtained from the
 * injector. expireCurrentPoll clears currentPoll when playback has moved outside its window.
 */
package com.facebook.video.polls.store;

import app.components.InjectorContext;
import app.components.PlayerEventListener;
import app.components.PollActivatedRunnable;
import app.components.PollExpiredRunnable;
import app.components.PlayerStateSubscriber;
import app.components.PollProgressListener;
import app.components.PollSessionListener;
import app.components.PollShownRunnable;
import app.components.PollUtils;
import app.components.ScopedProvider;
import app.components.ServiceLocator;
import app.components.SessionSchedulingRunnable;
import app.components.StartTimeComparator;
import app.components.RichVideoPlayer;
import app.components.VideoPollContext;

import android.os.Handler;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoPollSessionSchedulingManager {
    private static final Comparator START_TIME_COMPARATOR = new StartTimeComparator();
    /**
     * Head of pendingPolls after ended polls are removed; becomes null once every queued poll has
     * ended.
     */
    public final AtomicReference activePoll;
    public ImmutableList pollList;
    public final List pollListeners;
    /**
     * Null until the first loadPolls; later loads clear and refill the same queue.
     */
    public Queue pendingPolls;
    public PlayerEventListener playerListener;
    /**
     * The poll whose window playback has entered and for which PollShownRunnable was posted;
     * expireCurrentPoll resets it to null.
     */
    public final AtomicReference currentPoll;
    public final RichVideoPlayer videoPlayer;
    public final PollProgressListener progressListener;
    public ScopedProvider injector;


    public VideoPollSessionSchedulingManager(InjectorContext injectorContext, RichVideoPlayer videoPlayer) {
        this.injector = new ScopedProvider(1, injectorContext);
        this.videoPlayer = videoPlayer;
        this.playerListener = new PlayerStateSubscriber(this);
        this.progressListener = new PollProgressListener(this);
        this.pollListeners = new ArrayList();
        this.activePoll = new AtomicReference();
        this.currentPoll = new AtomicReference();
    }

   public static void onPlaybackProgress(VideoPollSessionSchedulingManager manager, int currentPositionMs) {
       // The manager's monitor keeps one tick's peek, remove and update steps together with any
       // other code that locks the same manager.
       synchronized (manager) {
           if (manager.pendingPolls != null) {
               VideoPollContext activePoll = (VideoPollContext) manager.pendingPolls.peek();
               if (activePoll != null) {
                   // Truncates toward zero: 12999 ms becomes second 12.
                   int currentPositionSec = (int) TimeUnit.MILLISECONDS.toSeconds((long) currentPositionMs);
                   // Drop every queued poll whose end time has already passed.
                   while (activePoll.endTimeSeconds <= currentPositionSec) {
                       VideoPollContext expiringPoll = (VideoPollContext) manager.pendingPolls.remove();
                       ((Handler) ServiceLocator.getService(0, 34301, manager.injector)).post(new PollExpiredRunnable(manager, expiringPoll));
                       activePoll = (VideoPollContext) manager.pendingPolls.peek();
                       if (activePoll == null) {
                           break;
                       }
                   }
                   // This also runs when the loop emptied the queue, in which case activePoll is
                   // null here.
                   if (!PollUtils.isSame((VideoPollContext) manager.activePoll.get(), activePoll)) {
                       setActivePoll(manager, activePoll);
                       ((Handler) ServiceLocator.getService(0, 34301, manager.injector)).post(new PollActivatedRunnable(manager, activePoll));
                   }
                   // The window is start inclusive, end exclusive: a poll from 10 to 20 is shown
                   // at seconds 10 through 19. Setting currentPoll afterwards stops later ticks
                   // from posting it again.
                   if (activePoll != null && currentPositionSec >= activePoll.startTimeSeconds && currentPositionSec < activePoll.endTimeSeconds
                           && !PollUtils.isSame((VideoPollContext) manager.currentPoll.get(), activePoll)) {
                       ((Handler) ServiceLocator.getService(0, 34301, manager.injector)).post(new PollShownRunnable(manager, activePoll));
                       setCurrentPoll(manager, activePoll);
                   }
               }
           }
       }
   }

    /**
     * Retrying until compareAndSet succeeds against the value just read makes this an
     * unconditional atomic set.
     */
    public static void setCurrentPoll(VideoPollSessionSchedulingManager manager, VideoPollContext poll) {
        boolean success;
        do {
            VideoPollContext old = (VideoPollContext) manager.currentPoll.get();
            success = manager.currentPoll.compareAndSet(old, poll);
        } while (!success);
    }

    public static void setActivePoll(VideoPollSessionSchedulingManager manager, VideoPollContext poll) {
        boolean success;
        do {
            VideoPollContext old = (VideoPollContext) manager.activePoll.get();
            success = manager.activePoll.compareAndSet(old, poll);
        } while (!success);
    }

    public static void expireCurrentPoll(VideoPollSessionSchedulingManager manager) {
        VideoPollContext current = (VideoPollContext) manager.currentPoll.get();
        if (current != null) {
            // Reads the player's position directly rather than the last progress tick.
            int currentPosSec = (int) TimeUnit.MILLISECONDS.toSeconds(manager.videoPlayer.getCurrentPositionMs());
            boolean isSameSec;
            // isSameSec is true only while playback is inside the current poll's window, so the
            // poll is expired only when the position has left that window.
            if (currentPosSec < current.startTimeSeconds || currentPosSec >= current.endTimeSeconds) {
                isSameSec = false;
            } else {
                isSameSec = true;
            }
            if (!isSameSec) {
                ((Handler) ServiceLocator.getService(0, 34301, manager.injector)).post(new PollExpiredRunnable(manager, current));
                setCurrentPoll(manager, (VideoPollContext) null);
            }
        }
    }

    /**
     * Polls that have already ended by the current second are skipped. The queue is created with a
     * capacity of at least 1, because PriorityBlockingQueue needs a capacity of at least 1.
     */
    public static void loadPolls(VideoPollSessionSchedulingManager manager, ImmutableList pollList) {
        manager.pollList = pollList;
        int count = pollList.size();
        if (manager.pendingPolls == null) {
            // An existing queue is reused, so listeners or code holding the queue keep seeing the
            // same instance.
            manager.pendingPolls = new PriorityBlockingQueue(Math.max(count, 1), START_TIME_COMPARATOR);
        } else {
            manager.pendingPolls.clear();
        }
        // activePoll and currentPoll are not reset here, so they can still refer to polls from an
        // earlier load.
        long currentSec = TimeUnit.MILLISECONDS.toSeconds(manager.videoPlayer.getCurrentPositionMs());
        for (int i = 0; i < count; i++) {
            VideoPollContext poll = (VideoPollContext) manager.pollList.get(i);
            // The strict comparison matches the removal rule in onPlaybackProgress: at 25 s a poll
            // ending at 25 is skipped and one ending at 26 is kept.
            if (poll.endTimeSeconds > currentSec) {
                manager.pendingPolls.add(manager.pollList.get(i));
            }
        }
    }

    public final void startScheduling(ImmutableList pollList) {
        // A null list or player does nothing, and no listeners are attached.
        if (pollList != null && this.videoPlayer != null) {
            this.videoPlayer.addProgressListener(this.progressListener);
            this.videoPlayer.addPlayerEventListener(this.playerListener);
            loadPolls(this, pollList);
        }
    }

    public final void addListener(PollSessionListener listener) {
        // contains uses equals, so a listener that is already present is not added again and gets
        // no second SessionSchedulingRunnable. The post happens after the lock is released.
        synchronized (this.pollListeners) {
            if (this.pollListeners.contains(listener)) {
                return;
            }
            this.pollListeners.add(listener);
        }
        ((Handler) ServiceLocator.getService(0, 34301, this.injector)).post(new SessionSchedulingRunnable(this, listener));
    }
}
