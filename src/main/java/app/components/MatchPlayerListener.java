package app.components;

/**
 * Hears how finding a match ends: left without a match, or with the chosen result.
 */
public interface MatchPlayerListener {
    void onCancel();

    void onResultSelected(MatchQueueResult result);
}
