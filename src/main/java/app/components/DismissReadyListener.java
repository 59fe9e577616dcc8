package app.components;

/**
 * Told when a photo dialog may start to animate out.
 */
public interface DismissReadyListener {
    void onDismissReady();
}
