package app.components;

import com.facebook.litho.LithoView;

/**
 * The setup of a tipping flow, posted to its view: runs the setup runnable. The retry and
 * fallback runnables are kept with it; no line of the app shows when they would run.
 */
public final class TippingPostRunnable implements Runnable {
    public final TippingFlowController controller;
    public final TemplateContext templateContext;
    public final int availableSparks;
    public final TippingCallbacks callbacks;
    public final TippingSetupRunnable setupRunnable;
    public final TippingRetryRunnable retryRunnable;
    public final TippingFallbackRunnable fallbackRunnable;
    public final LithoView lithoView;

    public TippingPostRunnable(TippingFlowController controller, TemplateContext templateContext, int availableSparks, TippingCallbacks callbacks,
                               TippingSetupRunnable setupRunnable, TippingRetryRunnable retryRunnable, TippingFallbackRunnable fallbackRunnable, LithoView lithoView) {
        this.controller = controller;
        this.templateContext = templateContext;
        this.availableSparks = availableSparks;
        this.callbacks = callbacks;
        this.setupRunnable = setupRunnable;
        this.retryRunnable = retryRunnable;
        this.fallbackRunnable = fallbackRunnable;
        this.lithoView = lithoView;
    }

    @Override
    public void run() {
        this.setupRunnable.run();
    }
}
