package app.components;

/**
 * A found match handed to the match listener.
 */
public final class MatchQueueResult {
    public final MatchQueueData data;

    public MatchQueueResult(MatchQueueData data) {
        this.data = data;
    }
}
