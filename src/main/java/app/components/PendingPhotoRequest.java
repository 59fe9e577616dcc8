package app.components;

/**
 * The photo request a session is working on: its handler and when it was made
 * (SystemClock.elapsedRealtime).
 */
public final class PendingPhotoRequest {
  public PhotoCallback callback;
  public long timestamp;
}
