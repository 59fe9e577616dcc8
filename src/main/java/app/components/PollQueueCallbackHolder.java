/*
 * Carries the poll runnable to its callback and follow-up runnables, which reach the controller
 * through it.
 */
package app.components;

public final class PollQueueCallbackHolder {
    public final PollQueueRunnable pollRunnable;

    public PollQueueCallbackHolder(PollQueueRunnable pollQueueRunnable) {
        this.pollRunnable = pollQueueRunnable;
    }
}
