package app.components;

/**
 * The cast session's playback state; NONE until a video is loaded.
 */
public final class StateMachine {
    public Integer value = Constants2.NONE;

    public void setState(Integer state) {
        this.value = state;
    }
}
