package app.components;

/**
 * Whether a session holds the screen's orientation fixed (while recording).
 */
public final class OrientationLock {
  public volatile boolean locked;

  public void unlock() {
    this.locked = false;
  }
}
