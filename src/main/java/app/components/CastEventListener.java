package app.components;

/**
 * Told of errors of a cast device's connection.
 */
public interface CastEventListener {
    void onError(int errorCode);
}
