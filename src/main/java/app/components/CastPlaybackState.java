package app.components;

/**
 * Playback hooks bound to the owning session; it adds no behaviour of its own.
 */
public final class CastPlaybackState extends PlaybackHooks {
  public final CastSession owner;

  public CastPlaybackState(CastSession controller) {
    this.owner = controller;
  }
}
