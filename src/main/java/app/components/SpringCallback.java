package app.components;

/**
 * Hears a Spring's motion: it starts, moves, comes to rest, or is given a new end value.
 */
public interface SpringCallback {
    void onSpringUpdate(Spring spring);

    void onSpringAtRest(Spring spring);

    void onSpringActivate(Spring spring);

    void onSpringEndStateChange(Spring spring);
}
