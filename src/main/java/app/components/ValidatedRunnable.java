package app.components;

/**
 * Base of the tasks a game fragment queues for itself; keeps the fragment they belong to.
 */
public class ValidatedRunnable {
    public final GameFragment fragment;

    public ValidatedRunnable(GameFragment fragment) {
        this.fragment = fragment;
    }
}
