package app.components;

/**
 * The objective screen's schedule part: which promotion boundary (start or end) is being chosen.
 */
public class ObjectiveController {
    public PromotionBoundary selectedBoundary;

    public void selectBoundary(PromotionBoundary boundary) {
        this.selectedBoundary = boundary;
    }
}
