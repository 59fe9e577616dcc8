package app.components;

/**
 * Hears that an animation of a view has completed.
 */
public interface RefreshListener {
    void onComplete();
}
