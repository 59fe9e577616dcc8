/*
 * Playback lifecycle hooks that act only when the instance is a CastPlaybackState, working on that
 * state's owning session; for any other subclass, every method returns at once. The session holds
 * three entry slots, currentEntry, pendingEntry and queuedEntry. These methods move entries
 * between those slots and fill them from the player's position and duration. They then persist the
 * session with save, refresh or commit.
 */
package app.components;

public class PlaybackHooks {

    public final void updateDurationFromPlayer() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        var session = ((CastPlaybackState) this).owner;

        var currentEntry = session.currentEntry;

        // Only a duration of 0 or less is filled in, so a known duration is never overwritten.
        if (currentEntry != null && currentEntry.durationMs <= 0) {
            // Player duration is in seconds: 12.5 s becomes 12500 ms, and a result of 0 or less
            // leaves the entry unchanged.
            var millis = (int) (session.playerController.appPlayer.duration * 1000.0);

            if (millis > 0) {
                currentEntry.durationMs = millis;
            }
        }

        // The session is saved even when there is no current entry.
        PlaybackSession.save(session);
    }

    public final void promotePendingSession() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        var session = ((CastPlaybackState) this).owner;

        var currentEntry = session.currentEntry;

        if (currentEntry != null) {
            session.pendingEntry = currentEntry;
            session.currentEntry = null;
        }

        var queuedEntry = session.queuedEntry;

        // Runs after the current-entry step, so when both current and queued entries exist, the
        // queued one ends up pending and the former current entry is dropped from every slot.
        if (queuedEntry != null) {
            session.pendingEntry = queuedEntry;
            session.queuedEntry = null;
        }

        PlaybackSession.refresh(session);
    }

    public final void refreshSession() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        PlaybackSession.refresh(((CastPlaybackState) this).owner);
    }

    public final void syncPosition() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        var session = ((CastPlaybackState) this).owner;

        var currentEntry = session.currentEntry;

        if (currentEntry != null) {
            var position = session.playerController.appPlayer.position;
            // Seconds to whole milliseconds, truncated: 3.2 s gives 3200.
            int millis = (int) (position * 1000.0);

            currentEntry.positionMs = millis;

            PositionStore store = session.positionStore;
            // The position is also written to the position store under the session id, not only
            // into the entry.
            store.savePosition(session.sessionId, millis);
        }

        PlaybackSession.save(session);
    }

    public final void onPause() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        PlaybackSession.refresh(((CastPlaybackState) this).owner);
    }

    public final void onStop() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        PlaybackSession.refresh(((CastPlaybackState) this).owner);
    }

    public final void onDestroy() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        PlaybackSession.refresh(((CastPlaybackState) this).owner);
    }

    public final void startPlaybackIfIdle() {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        var state = (CastPlaybackState) this;
        var session = state.owner;

        // Starts playback only when session.state is 0; any other state leaves the session
        // untouched and unrefreshed.
        if (session.state == 0) {
            session.startPlayback();
            PlaybackSession.refresh(state.owner);
        }
    }

    public final void loadSession(String videoId) {

        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        var session = ((CastPlaybackState) this).owner;

        ConfigStore store = session.configStore;
        PrefKey key = SessionKeys.playerOriginKey;

        // A missing origin preference, or one for which FooterKind.of returns null, ends the
        // method without changing or committing the session.
        var origin = FooterKind.of(store.preferences.getString(key, null), null);

        if (origin == null) {
            return;
        }

        // Without an app id no entry can be created, and nothing is committed.
        String appId = session.appInfo.appId;
        if (appId == null) {
            return;
        }

        var factory = (SessionFactory) ServiceLocator.get(0, 49316, session.context);

        var entry = factory.create(videoId, origin, appId);
        if (entry == null) {
            return;
        }

        CastAppPlayer player = session.playerController.appPlayer;

        // Position and duration come from the player in seconds and become truncated milliseconds,
        // as in syncPosition.
        entry.positionMs = (int) (player.position * 1000.0);
        entry.durationMs = (int) (player.duration * 1000.0);

        session.currentEntry = entry;

        ConfigStore store2 = session.configStore;
        PrefKey key2 = SessionKeys.videoIdKey;

        // The videoId parameter is reused for the stored "video-id" preference; the argument is
        // not read again once the current entry exists.
        videoId = store2.preferences.getString(key2, null);

        if (videoId != null) {
            factory = (SessionFactory) ServiceLocator.get(0, 49316, session.context);

            entry = factory.create(videoId, origin, appId);
            // The pending entry is replaced only when a stored video id exists, and it becomes
            // null if the factory returns null.
            session.pendingEntry = entry;
        }

        PlaybackSession.commit(session);
    }

    public final void replaceSession(String videoId, long originKey) {
        if (!(this instanceof CastPlaybackState)) {
            return;
        }

        var session = ((CastPlaybackState) this).owner;

        // Requires a pending entry whose kind is set; the new entry reuses that kind as its
        // origin.
        var pending = session.pendingEntry;
        if (pending == null) {
            return;
        }

        var kind = pending.kind;
        if (kind == null) {
            return;
        }

        String appId = session.appInfo.appId;
        if (appId == null) {
            return;
        }

        var factory = (SessionFactory) ServiceLocator.get(0, 49316, session.context);
        var entry = factory.create(videoId, kind, appId);
        if (entry == null) {
            return;
        }

        // queuedEntry holds the new entry only briefly and is cleared below; the net effect is
        // that the old current entry, if any, becomes pending and the new entry becomes current.
        session.queuedEntry = entry;

        var current = session.currentEntry;
        // If there was no current entry, the existing pending entry stays in place.
        if (current != null) {
            session.pendingEntry = current;
            session.currentEntry = null;
        }

        session.currentEntry = entry;
        session.queuedEntry = null;

        PlaybackSession.commit(session);
    }
}
