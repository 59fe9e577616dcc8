package app.components;

/**
 * Why the video player was asked to seek.
 */
public enum SeekReasons {
    USER,
    SKIP_TO_POLL
}
