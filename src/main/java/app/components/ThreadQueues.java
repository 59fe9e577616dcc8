package app.components;

/**
 * The queues ThreadRunner posts work to.
 */
public enum ThreadQueues {
    UI
}
