/*
 * Completion callback that removes the root view from its parent and clears the controller's
 * parent, root, header, body and footer references.
 */
package app.components;

import android.view.ViewGroup;

public final class ViewResetListener implements RefreshListener {
    public final QuicksilverMatchPlayerController controller;

    public ViewResetListener(QuicksilverMatchPlayerController quicksilverMatchController) {
        this.controller = quicksilverMatchController;
    }
    @Override
    public final void onComplete() {
        ViewGroup parent = this.controller.parent;
        // When parent is already null nothing is removed or cleared, so a repeat call does
        // nothing.
        if (parent != null) {
            parent.removeView(this.controller.rootView);
            this.controller.parent = null;
            this.controller.rootView = null;
            this.controller.headerView = null;
            this.controller.bodyView = null;
            this.controller.footerView = null;
        }
    }
}
