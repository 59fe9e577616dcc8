/*
 * Holds a PlaybackSession reference in a final field set once at construction.
 */
package app.components;

public final class SessionHolder {

    public final PlaybackSession session;

    public SessionHolder(PlaybackSession session) {
        this.session = session;
    }
}
