/*
 * Posted to the flow's view, this puts the LithoView into the controller's dialog and renders a
 * TippingWalletOptions from the controller's tip items and this runnable's wallet callback. The
 * tip items are read when run, not when built, so items set by a wallet fetch in between are the
 * ones shown.
 */
package app.components;

import android.view.ViewGroup;

import com.facebook.litho.LithoView;

/**
 * Renders the sparks purchase in the tipping dialog, posted to its view: the tip items to buy,
 * each bought through the wallet callback. Without a dialog nothing is rendered.
 */
public final class TippingRenderRunnable implements Runnable {
    public final TippingFlowController controller;
    public final TemplateContext templateContext;
    public final int availableSparks;
    public final int tipAmount;
    public final TippingWalletCallback walletCallback;
    public final TippingCallbacks callbacks;
    public final TippingFallback fallbackHandler;
    public final LithoView lithoView;

    public TippingRenderRunnable(TippingFlowController controller, TemplateContext templateContext, int availableSparks, int tipAmount,
                                 TippingWalletCallback walletCallback, TippingCallbacks callbacks, TippingFallback fallbackHandler, LithoView lithoView) {
        this.controller = controller;
        this.templateContext = templateContext;
        this.availableSparks = availableSparks;
        this.tipAmount = tipAmount;
        this.walletCallback = walletCallback;
        this.callbacks = callbacks;
        this.fallbackHandler = fallbackHandler;
        this.lithoView = lithoView;
    }

    @Override
    public void run() {
        // A null dialog leaves nowhere to show the view, so the run ends with nothing rendered.
        if (this.controller.dialog == null) {
            return;
        }
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, giving full width
        // and content height. The view is placed in the dialog before it is given its component.
        this.controller.dialog.setContentView(this.lithoView, new ViewGroup.LayoutParams(-1, -2));
        this.lithoView.A0d(new TippingWalletOptions(this.controller.tipItems, this.walletCallback));
    }
}
