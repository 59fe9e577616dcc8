package app.components;

/**
 * Base of the tasks hosted by a game fragment; keeps the fragment.
 */
public class HostedTaskBase {
    public final GameFragment fragment;

    public HostedTaskBase(GameFragment fragment) {
        this.fragment = fragment;
    }
}
