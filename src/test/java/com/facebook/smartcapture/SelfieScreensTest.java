/*
 * Exercises the selfie screens: the capture activity, built from a config with a shadow challenge
 * asking for LEFT then UP, and the onboarding activity that leads to it. The capture tests check
 * where the overlay sits on screen, then step the action button through the default title, each
 * position and the photo, and on to review and retake. The onboarding test checks that a single
 * click starts the capture, finishes onboarding and records in shared preferences that it was
 * seen. All tests share one photo path in the cache directory through config().
 */
package com.facebook.smartcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.smartcapture.config.ChallengeProviderImpl;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;
import com.facebook.smartcapture.ui.DefaultSelfieCaptureUi;
import com.facebook.smartcapture.view.SelfieCaptureActivity;
import com.facebook.smartcapture.view.SelfieOnboardingActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.components.CapturePosition;
import app.components.CaptureStep;
import app.components.Constants2;
import app.components.DefaultSelfieCaptureOverlayFragment;
import app.components.DefaultSelfieReviewFragment;
import app.components.R;
import app.components.SelfieCaptureConfigBuilder;

@RunWith(RobolectricTestRunner.class)
public class SelfieScreensTest {
    /**
     * Output path given to the config and checked after capture; each test instance gets its own
     * field but the same path.
     */
    private final File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.jpg");

    private SelfieCaptureConfig config() {
        SelfieCaptureConfigBuilder builder = new SelfieCaptureConfigBuilder();
        // The positions LEFT then UP set the order of titles and icons that the capture test
        // expects.
        builder.challengeProvider = new ChallengeProviderImpl(Constants2.SHADOW_CHALLENGE, Arrays.asList(CapturePosition.LEFT, CapturePosition.UP));
        builder.selfieCaptureUi = new DefaultSelfieCaptureUi();
        builder.frontFilePath = photo.getPath();
        builder.product = "kyc";
        return new SelfieCaptureConfig(builder);
    }

    /**
     * Reads the text of the TextView with the given id; fails if the view is missing or is not a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SelfieCaptureActivity openCapture() {
        Intent intent = SelfieCaptureActivity.A00(RuntimeEnvironment.getApplication(), config(), CaptureStep.INITIAL);
        SelfieCaptureActivity activity = Robolectric.buildActivity(SelfieCaptureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Screen rectangle of a view from its on-screen origin plus its laid-out size, so views in
     * different parents can be compared; for example, origin (0, 100) with size 720x720 gives
     * Rect(0, 100, 720, 820).
     */
    private static Rect onScreen(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    @Test
    public void overlayIsPlacedAroundTheCameraPreview() {
        SelfieCaptureActivity activity = openCapture();
        DefaultSelfieCaptureOverlayFragment overlay = (DefaultSelfieCaptureOverlayFragment) activity.overlayFragment;
        Rect screen = onScreen(overlay.getView());
        Rect preview = onScreen(activity.findViewById(R.id.selfie_camera_container));
        Rect ring = onScreen(overlay.ringView);
        Rect icon = onScreen(overlay.previewView);

        // The camera's frame is the overlay's preview, with the ring round it and the first
        // position's (LEFT) icon centred just left of it, all within the overlay.
        assertEquals((int) overlay.previewBounds.width(), preview.width());
        assertTrue(preview.width() < screen.width());
        assertEquals(screen.centerX(), preview.centerX());
        // The ring strictly encloses the preview: it contains it but is not the same rectangle.
        assertTrue(ring.contains(preview) && !ring.equals(preview) && screen.contains(ring));
        assertTrue(screen.contains(icon) && icon.centerX() < preview.left);
        assertEquals(preview.centerY(), icon.centerY());
    }

    @Test
    public void onboardingGoesOnToTheCaptureOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfieOnboardingActivity.class).putExtra("selfie_capture_config", config());
        SelfieOnboardingActivity activity = Robolectric.buildActivity(SelfieOnboardingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One click on start is expected to launch the capture, finish onboarding and set the seen
        // flag.
        activity.findViewById(R.id.selfie_onboarding_start).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelfieCaptureActivity.class.getName(), next.getComponent().getClassName());
        // The capture is started with previous_step ONBOARDING, whereas openCapture starts it at
        // INITIAL.
        assertEquals(CaptureStep.ONBOARDING, next.getSerializableExtra("previous_step"));
        assertTrue(activity.isFinishing());
        // This read defaults onboarding_has_seen to false, so true means onboarding wrote the
        // flag.
        assertTrue(activity.getSharedPreferences("smart_capture_onboarding", Context.MODE_PRIVATE).getBoolean("onboarding_has_seen", false));
    }

    @Test
    public void captureAsksEachPositionThenReviewsTheSelfie() {
        SelfieCaptureActivity activity = openCapture();
        DefaultSelfieCaptureOverlayFragment overlay = (DefaultSelfieCaptureOverlayFragment) activity.overlayFragment;
        assertEquals(activity.getString(R.string.selfie_capture_title_default), text(activity, R.id.selfie_title));
        assertEquals(CapturePosition.LEFT, overlay.previewView.direction);

        // Each action-button click moves one step: from the default title to LEFT, then UP, then
        // the photo on the third click.
        activity.actionButton.performClick();
        assertEquals(activity.getString(R.string.selfie_capture_title_left), text(activity, R.id.selfie_title));
        activity.actionButton.performClick();
        assertEquals(activity.getString(R.string.selfie_capture_title_up), text(activity, R.id.selfie_title));
        // The left bar, done, shows its eased progress; up is the active one.
        assertEquals(DefaultSelfieCaptureOverlayFragment.easeProgress(false, 1.0f), overlay.ringView.mBarValues[0], 0.0f);
        assertEquals(1.0f, overlay.ringView.mHighlight[1], 0.0f);

        // The surface is given before the third click, which is the one expected to take the
        // photo; the looper is drained only after the click.
        activity.cameraFragment.cameraView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        activity.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.reviewFragment instanceof DefaultSelfieReviewFragment);
        // The review shows the saved file by its path, and that file exists on disk.
        assertEquals(photo.getPath(), ((DefaultSelfieReviewFragment) activity.reviewFragment).imageUrl);
        assertTrue(photo.exists());

        activity.findViewById(R.id.selfie_review_retake).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Retake removes the review fragment and brings the face guide back.
        assertNull(activity.reviewFragment);
        assertNotNull(activity.findViewById(R.id.selfie_face_guide));
    }
}
