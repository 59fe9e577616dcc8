/*
 * Creates the fragments of the three selfie capture screens, each call returning a new default
 * onboarding, overlay or review fragment. It holds no state, so serializing it inside
 * SelfieCaptureConfig carries only its class.
 */
package com.facebook.smartcapture.ui;

import java.io.Serializable;

import app.components.CaptureOverlayFragment;
import app.components.DefaultSelfieCaptureOverlayFragment;
import app.components.DefaultSelfieOnboardingFragment;
import app.components.DefaultSelfieReviewFragment;
import app.components.OnboardingFragmentBase;
import app.components.SelfieReviewFragment;

/**
 * The fragments the selfie capture screens show: the onboarding, the capture overlay and the
 * review.
 */
public class DefaultSelfieCaptureUi implements Serializable {
    /**
     * Each call makes a new instance, so callers never get the same fragment back twice.
     */
    public OnboardingFragmentBase createOnboardingFragment() {
        return new DefaultSelfieOnboardingFragment();
    }

    public CaptureOverlayFragment createOverlayFragment() {
        return new DefaultSelfieCaptureOverlayFragment();
    }

    public SelfieReviewFragment createReviewFragment() {
        return new DefaultSelfieReviewFragment();
    }
}
