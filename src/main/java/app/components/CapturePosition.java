package app.components;

/**
 * The head positions of a selfie challenge. The overlay relies on this order: LEFT, UP, RIGHT,
 * DOWN are its ring slots and icon sides 0 to 3.
 */
public enum CapturePosition {
    LEFT("LEFT"),
    UP("UP"),
    RIGHT("RIGHT"),
    DOWN("DOWN");

    public final String mName;

    CapturePosition(String mName) {
        this.mName = mName;
    }
}
