package app.components;

import android.os.SystemClock;

import com.facebook.common.dextricks.stats.ClassLoadingStats;

/**
 * Performance statistics of a marker: start() takes the start readings (thread, priority, CPU
 * time, page faults, thread times, memory, class loading, process counters); at the marker's end
 * the logger replaces them with end minus start and sets stopped. -1 means a reading was not
 * available.
 */
public final class DeferredMarkerTask {
    public boolean started;
    public boolean stopped;
    public int threadId;
    public int priority;
    public long cpuTime;
    public long minorFaults;
    public long majorFaults;
    public long threadCpuTime;
    public long threadSchedTime;
    public long allocations;
    public long collections;
    public long collectionTime;
    public GcStats gcStats;
    public ClassLoadingStats.SnapshotStats classLoadStats;
    public long[] counters;

    public void start() {
        this.started = true;
        this.threadId = android.os.Process.myTid();
        this.priority = android.os.Process.getThreadPriority(this.threadId);
        this.cpuTime = android.os.Process.getElapsedCpuTime();
        long[] procStat = ProcStats.readStat("/proc/self/stat");
        this.minorFaults = procStat[0];
        this.majorFaults = procStat[2];
        this.threadCpuTime = SystemClock.currentThreadTimeMillis();
        this.threadSchedTime = ProcStats.threadSchedTime();
        MemorySnapshot memory = RuntimeStats.snapshot();
        this.allocations = memory.allocations;
        this.collections = memory.collections;
        this.collectionTime = memory.collectionTime;
        this.classLoadStats = ClassLoadingStats.SnapshotStats.now();
        this.counters = ProcStats.readStat("/proc/self/stat");
    }

    /**
     * The process counters now minus the given start readings; -1 where either is unknown.
     */
    public static long[] diff(long[] start) {
        long[] now = ProcStats.readStat("/proc/self/stat");
        long[] result = new long[now.length];
        for (int i = 0; i < now.length; i++) {
            result[i] = start == null || start[i] == -1L || now[i] == -1L ? -1L : now[i] - start[i];
        }
        return result;
    }

    /**
     * Marks the readings as unusable: every counter -1, and the task stopped.
     */
    public static void discard(DeferredMarkerTask stats) {
        stats.stopped = true;
        stats.cpuTime = -1L;
        stats.minorFaults = -1L;
        stats.majorFaults = -1L;
        stats.threadCpuTime = -1L;
        stats.threadSchedTime = -1L;
        stats.allocations = -1L;
        stats.collections = -1L;
        stats.collectionTime = -1L;
        stats.counters = null;
    }
}
