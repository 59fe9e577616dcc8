/*
 * Reads the capture config from the launching intent and shows its UI's onboarding fragment alone
 * in a single container. Once onOnboardingFinished is called, it records the seen flag and hands
 * control to the capture activity.
 */
package com.facebook.smartcapture.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;

import app.components.CaptureStep;
import app.components.OnboardingPrefs;
import app.components.R;

/**
 * Shows the selfie capture's onboarding (its UI's onboarding fragment) before the first capture.
 * Going on marks it seen ("onboarding_has_seen") and opens the capture, which answers this
 * screen's caller.
 */
public class SelfieOnboardingActivity extends FbFragmentActivity {
    public SelfieCaptureConfig config;

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        this.config = (SelfieCaptureConfig) getIntent().getParcelableExtra("selfie_capture_config");
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.selfie_overlay_container);
        setContentView(container);
        getSupportFragmentManager().beginTransaction().add(R.id.selfie_overlay_container, this.config.selfieCaptureUi.createOnboardingFragment()).commit();
    }

    public void onOnboardingFinished() {
        new OnboardingPrefs(this).preferences.edit().putBoolean("onboarding_has_seen", true).apply();
        Intent intent = SelfieCaptureActivity.A00(this, this.config, CaptureStep.ONBOARDING);
        // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target on to the capture
        // activity, so its RESULT_OK and photo path go straight to this screen's caller. finish()
        // then takes the onboarding off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
