package app.components;

/**
 * Tells whether a story may be promoted as the given type. No rule of the app limits it beyond the
 * story's own state, which its caller checks first, so every type is eligible (as the boost
 * editor's AlwaysVisibleBoostGate).
 */
public final class PromotionEligibilityChecker {
    public static PromotionEligibilityChecker getInstance(InjectorLike injector) {
        return new PromotionEligibilityChecker();
    }

    public boolean isEligible(String impressionToken, PromotionType type) {
        return true;
    }
}
