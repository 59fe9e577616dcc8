package app.components;

/**
 * Maps a gesture type to the case of its feedback icon in GestureFeedbackSubscriber (0 none,
 * 1 rewind, 2 fast forward, 3 brightness, 4 volume).
 */
public final class GestureTypeSwitchMap {
    public static final int[] caseIndices = {0, 1, 2, 3, 4};

    private GestureTypeSwitchMap() {
    }
}
