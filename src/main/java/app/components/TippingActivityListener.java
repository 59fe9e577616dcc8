/*
 * Activity lifecycle hook for the tipping flow. Results with request code 178 go to the purchase
 * controller, but only when the dependencies' source returns false for 510. Destroying the
 * activity resets the controller's flow state.
 */
package app.components;

import android.app.Activity;
import android.content.Intent;

public final class TippingActivityListener implements ActivityListenerRef {
    public final TippingFlowController controller;

    public TippingActivityListener(TippingFlowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onActivityResult(Activity activity, int i, int i2, Intent intent) {
        // This is the same check resetFlowState and startPurchaseFlow use; when it is true, the
        // purchase controller is bypassed.
        if (i == 178 && !((PurchaseDependencies) ServiceLocator.get(6, 49186, this.controller.contextProvider)).source.getBoolean(510, false)) {
            PurchaseProviderHolder providerHolder = (PurchaseProviderHolder) ServiceLocator.get(2, 49190, this.controller.contextProvider);
            ((InAppPurchaseController) ServiceLocator.get(0, 8909, providerHolder.provider)).handleActivityResult(178, i2, intent);
        }
    }

    @Override
    public final void onDestroy(Activity activity) {
        // Clears the dialog and item lists and releases either the receiver or the purchase
        // controller.
        TippingFlowController.resetFlowState(this.controller);
    }
}
