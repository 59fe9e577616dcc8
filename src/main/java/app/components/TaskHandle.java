package app.components;

/**
 * Told when the graph editor's first page of questions has loaded.
 */
public interface TaskHandle {
    void notifyLoaded();
}
