package app.components;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A reentrant lock that, when given a call's diagnostics, adds the time spent waiting for it.
 */
public final class TimedLock {
    private final ReentrantLock lock = new ReentrantLock();
    private final NanoClock clock;

    public TimedLock(NanoClock clock) {
        this.clock = clock;
    }

    public void lock() {
        this.lock.lock();
    }

    public void lock(MarkerInfo info) {
        startTiming(info);
    }

    public void startTiming(MarkerInfo info) {
        if (info == null) {
            this.lock.lock();
            return;
        }
        long start = this.clock.nowNanos();
        this.lock.lock();
        info.lockWaitNanos += this.clock.nowNanos() - start;
    }

    public void unlock() {
        this.lock.unlock();
    }
}
