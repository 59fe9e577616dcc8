package app.components;

/**
 * States of the video player's playback. PlayerStateChangedRunnable acts on them by ordinal
 * (3 complete, 6 playing, 7 error, 8 released), so the order is part of the contract.
 */
public enum PlaybackState {
    UNPREPARED,
    PREPARING,
    PREPARED,
    PLAYBACK_COMPLETE,
    ATTEMPT_TO_PAUSE,
    PAUSED,
    PLAYING,
    ERROR,
    RELEASED
}
