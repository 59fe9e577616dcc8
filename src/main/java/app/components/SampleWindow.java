package app.components;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class SampleWindow {
  public final long durationNs;
  public final ArrayList<TimedSample> samples = new ArrayList<>();
  public int index = 0;

  // The window spans twice the given duration.
  public SampleWindow(long durationMs) {
    // Example: 100 ms gives 200,000,000 ns.
    this.durationNs = TimeUnit.MILLISECONDS.toNanos(durationMs * 2L);
  }

  /**
   * Returns whether the newest sample is younger than the window.
   */
  public static boolean hasRecentSample(SampleWindow self) {
    // An empty window returns false. Only the last sample is checked, so samples must be appended
    // in time order with System.nanoTime timestamps.
    final int size = self.samples.size();
    if (size > 0) {
      final TimedSample newest = self.samples.get(size - 1);
      return System.nanoTime() - newest.timestamp < self.durationNs;
    }
    return false;
  }
}
