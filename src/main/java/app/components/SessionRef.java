/*
 * Wraps a PlaybackSession in a final field set by the constructor.
 */
package app.components;

public final class SessionRef {

    public final PlaybackSession session;

    public SessionRef(PlaybackSession session) {
        this.session = session;
    }
}
