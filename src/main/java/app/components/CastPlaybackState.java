/*
 * Default PlaybackHooks subclass that only holds the playback session it belongs to.
 */
package app.components;

public final class CastPlaybackState extends PlaybackHooks {
  public final PlaybackSession owner;

  public CastPlaybackState(PlaybackSession controller) {
    this.owner = controller;
  }
}
