package app.components;

// Predicate reporting whether something is visible
public interface VisibilityCheck {

    /**
     * Takes no arguments; the answer comes entirely from the implementer's state.
     */
    boolean isVisible();
}
