package app.components;

/**
 * Names the photo dialogs' states and tells which of them show the photo.
 */
public final class SutroDialogStates {
    private SutroDialogStates() {
    }

    public static String getName(Integer state) {
        if (state == ComponentType.INITIAL) {
            return "INITIAL";
        } else if (state == ComponentType.SHOWING_ANIMATION) {
            return "SHOWING_ANIMATION";
        } else if (state == ComponentType.OPEN) {
            return "OPEN";
        } else if (state == ComponentType.DISMISS_ANIMATION) {
            return "DISMISS_ANIMATION";
        } else if (state == ComponentType.READY) {
            return "READY";
        } else if (state == ComponentType.DISMISSED) {
            return "DISMISSED";
        } else if (state == ComponentType.WAITING_TO_FINISH) {
            return "WAITING_TO_FINISH";
        } else if (state == ComponentType.PENDING) {
            return "PENDING";
        }
        return "UNKNOWN";
    }

    /** Shown (or CLOSED), being swiped, or animating away after a swipe. */
    public static boolean isShown(Integer state) {
        return state == ComponentType.READY || state == ComponentType.OPEN || state == ComponentType.DISMISS_ANIMATION;
    }
}
