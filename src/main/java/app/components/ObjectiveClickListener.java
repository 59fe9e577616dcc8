/*
 * Bound to one controller and one PromotionBoundary, START or END. Every click selects that same
 * boundary, whatever view was clicked.
 */
package app.components;

import android.view.View;

// Selects the given boundary on the controller when clicked
public final class ObjectiveClickListener implements View.OnClickListener {

    public final ObjectiveController controller;
    private final PromotionBoundary objective;

    public ObjectiveClickListener(ObjectiveController controller, PromotionBoundary objective) {
        this.controller = controller;
        this.objective = objective;
    }

    @Override
    public final void onClick(View view) {
        this.controller.selectBoundary(this.objective);
    }
}
