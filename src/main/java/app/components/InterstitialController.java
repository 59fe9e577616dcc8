/*
 * Keeps one InterstitialController, and so one InterstitialManager, per application Context; it is
 * created on first request and reused afterwards.
 */
package app.components;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the app's interstitial manager, one per application.
 */
public final class InterstitialController {
    /**
     * Weak keys let an entry be dropped once its Context is no longer referenced elsewhere.
     */
    private static final Map<Context, InterstitialController> BY_APP = new WeakHashMap<>();
    public final InterstitialManager interstitialManager = new InterstitialManager();

    public static InterstitialController getInstance(InjectorLike injector) {
        Context app = ContextProvider.getContext(injector).getApplicationContext();
        // WeakHashMap is not thread-safe; the lock keeps two threads from each creating a
        // controller.
        synchronized (BY_APP) {
            return BY_APP.computeIfAbsent(app, key -> new InterstitialController());
        }
    }

    public InterstitialManager getInterstitialManager() {
        return this.interstitialManager;
    }
}
