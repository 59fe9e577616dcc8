package app.components;

/**
 * Told of each install status of a running update (1 pending, 2 downloading, 5 failed, 11 downloaded).
 */
public interface InstallStateListener {
    void onStateUpdate(int installStatus);
}
