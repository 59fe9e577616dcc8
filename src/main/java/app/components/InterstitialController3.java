package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Shows the one-time tip a trigger offers, once: its id as a short toast, then marks it shown.
 */
public final class InterstitialController3 {
    private final ComponentRegistry registry;

    public InterstitialController3(InjectorLike injector) {
        this.registry = ComponentRegistry.getInstance(injector);
    }

    public void showInterstitial(Context context, InterstitialTrigger trigger, Class tipClass, View anchor) {
        Object tip = registry.getInterstitialController(trigger, tipClass);
        if (tip instanceof NuxInterstitial) {
            String id = ((NuxInterstitial) tip).getInterstitialId();
            registry.getImpressionTracker().markShown(id);
            Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
        }
    }
}
