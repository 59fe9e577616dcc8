package app.components;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * A tip that shows itself at an anchor view when its trigger fires.
 */
public interface InterstitialTriggerHandler {
    void show(Context context, InterstitialTrigger trigger, View anchor);
}
