package app.components;

/**
 * Told by the poll schedule which poll is coming (active), which is on screen (current) and which
 * ran out (expired); a null poll means none.
 */
public interface PollSessionListener {
    void onActivePoll(VideoPollContext poll);

    void onCurrentPoll(VideoPollContext poll);

    void onPollExpired(VideoPollContext poll);
}
