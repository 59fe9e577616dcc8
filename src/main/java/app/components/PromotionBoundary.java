/*
 * Two boundary values that ObjectiveClickListener passes to ObjectiveController.selectBoundary.
 */
package app.components;

public enum PromotionBoundary {
    START,
    END
}
