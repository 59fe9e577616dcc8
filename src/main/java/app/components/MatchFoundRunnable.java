package app.components;

/**
 * Runs when a poll found a match: the search stops and the match is shown for the player to accept;
 * unaccepted, it is taken when the result timer fires.
 */
public final class MatchFoundRunnable implements Runnable {
    public final QuicksilverMatchPlayerController controller;
    public final MatchQueueResult result;

    public MatchFoundRunnable(QuicksilverMatchPlayerController controller, MatchQueueResult result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        QuicksilverMatchPlayerController.showResult(this.controller, this.result);
    }
}
