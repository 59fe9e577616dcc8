package app.components;

import android.view.View;

import com.facebook.wem.shield.ShieldLandingActivity;

/**
 * The landing title bar's back button: it leaves the way the back key does.
 */
public final class LandingTitleBarListener implements View.OnClickListener {
    public final ShieldLandingActivity activity;

    public LandingTitleBarListener(ShieldLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
