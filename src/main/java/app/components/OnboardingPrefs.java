package app.components;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the selfie capture onboarding; "onboarding_has_seen" is set once the user
 * has gone through it.
 */
public final class OnboardingPrefs {
    public final SharedPreferences preferences;

    public OnboardingPrefs(Context context) {
        this.preferences = context.getSharedPreferences("smart_capture_onboarding", Context.MODE_PRIVATE);
    }
}
