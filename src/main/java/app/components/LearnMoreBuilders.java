package app.components;

/**
 * A component that shows one content component as a "learn more" part.
 */
public class LearnMoreBuilders extends ComponentBase {
    public ComponentBase content;
}
