package app.components;

/**
 * A value with its timestamp in nanoseconds.
 */

public final class TimedSample {
  /**
   * Compared against System.nanoTime() by SampleWindow.
   */
  public long timestamp;
  public float value;

  public TimedSample(long timestamp, float value) {
    this.timestamp = timestamp;
    this.value = value;
  }
}
