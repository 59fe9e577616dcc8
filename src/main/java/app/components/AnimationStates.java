package app.components;

/**
 * Helpers for the animation states of the PhotoAnimationDialogFragment.
 */
public final class AnimationStates {

  /**
   * Human readable states
   */
  public static String stateToString(Integer state) {
    // The state is unboxed, so null throws NullPointerException. Zero and any value outside 1 to 7
    // read as INIT.
    switch (state) {
      case 1:
        return "ANIMATE_IN";
      case 2:
        return "ANIMATE_WAIT";
      case 3:
        return "SWIPING_IMAGE";
      case 4:
        return "SWIPING_FRAME";
      case 5:
        return "ANIMATE_OUT";
      case 6:
        return "NORMAL";
      case 7:
        return "ERROR";
      default:
        return "INIT";
    }
  }

  /**
   * A group of states where we can accurately called it an animation state.
   */
  public static boolean isAnimatingState(Integer animationState) {
    // Only ANIMATE_WAIT and SWIPING_IMAGE count. ANIMATE_IN, ANIMATE_OUT and SWIPING_FRAME do not.
    return animationState == IntegerConstants.ANIMATE_WAIT ||
        animationState == IntegerConstants.SWIPING_IMAGE;
  }
}
