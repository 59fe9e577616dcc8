package app.components;

/**
 * Hears a filter's progress: its state (Constants2.ACTIVE or IDLE) and each finished request's
 * match count.
 */
public interface FilterListener {
    void onStateChanged(Integer state);

    void onFilterComplete(int count);
}
