/*
 * Listener told when playback is ready and of each cast route event.
 */
package app.components;

public interface PlaybackListener {
    void onReady();

    void onEvent(CastRoute castRoute);
}
