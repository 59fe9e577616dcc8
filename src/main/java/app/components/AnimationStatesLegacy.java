package app.components;

/**
 * Helpers for animation states that have no ERROR state.
 */
public final class AnimationStatesLegacy {
  /**
   * Human readable states.
   */
  public static String stateToStringLegacy(Integer state) {
    // Has no case for 7, so 7 reads as INIT here. A null state still throws when it is unboxed.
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
      default:
        return "INIT";
    }
  }

  /**
   * Boolean value of whether we are in animation mode.
   */
  public static boolean isAnimatingStateLegacy(Integer animationState) {
    // Checks the same two states as AnimationStates.isAnimatingState.
    return animationState == IntegerConstants.ANIMATE_WAIT ||
        animationState == IntegerConstants.SWIPING_IMAGE;
  }
}
