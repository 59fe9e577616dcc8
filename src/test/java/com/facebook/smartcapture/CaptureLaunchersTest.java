/*
 * Runs IdCaptureLauncher and SelfieCaptureLauncher against a real activity and reads back the
 * activity each one started for a result, with its request code and the config it carries. Launch
 * parameters are maps keyed by int. Gates set in the GatekeeperStore2 from the ServiceLocator
 * steer the ID device tier. Each helper idles the main looper before reading the started activity.
 * A launch without a product throws IllegalArgumentException.
 */
package com.facebook.smartcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.smartcapture.docauth.DocumentType;
import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.smartcapture.flow.SelfieCaptureConfig;
import com.facebook.smartcapture.view.IdCaptureActivity;
import com.facebook.smartcapture.view.SelfieCaptureActivity;
import com.facebook.smartcapture.view.SelfieOnboardingActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.components.ActionParams2;
import app.components.CameraMode;
import app.components.CapturePosition;
import app.components.DeviceTier;
import app.components.GatekeeperStore2;
import app.components.IdCaptureLauncher;
import app.components.RenderContext;
import app.components.SelfieCaptureLauncher;
import app.components.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class CaptureLaunchersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and its own
     * record of started activities.
     */
    private final FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();

    private ShadowActivity.IntentForResult launchId(Map<Integer, Object> params) {
        RenderContext context = new RenderContext(activity);
        // The same RenderContext is passed both to the constructor and to execute.
        new IdCaptureLauncher(ServiceLocator.get(activity), new ActionParams2(params), context).execute(context);
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes the intent it returns, so a second launch in the same test is read by
        // the next call.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private ShadowActivity.IntentForResult launchSelfie(Map<Integer, Object> params) {
        RenderContext context = new RenderContext(activity);
        new SelfieCaptureLauncher(ServiceLocator.get(activity), new ActionParams2(params), context).execute(context);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void idCaptureStartsForItsResultWithTheParams() {
        Map<Integer, Object> params = new HashMap<>();
        // TWO_SIDES gives both front and back sides and the ID2 document type, as the checks below
        // show.
        params.put(36, "TWO_SIDES");
        params.put(43, "kyc");
        params.put(44, "token1");
        params.put(45, "{\"flow\":\"signup\"}");
        params.put(46, true);
        // The values at 43, 44 and 45 come back below as the product, the token and the extras
        // read from the JSON.
        ShadowActivity.IntentForResult started = launchId(params);

        assertEquals(41261, started.requestCode);
        assertEquals(IdCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        IdCaptureConfig config = started.intent.getParcelableExtra("id_capture_config");
        assertEquals(CameraMode.FRONT_AND_BACK, config.getCameraMode());
        assertEquals("kyc", config.product);
        assertEquals("token1", config.token);
        assertEquals("signup", config.extras.getString("flow"));
        // Both side configs are file paths. The front one exists on disk, and the back one's name
        // begins with SCP_BACK_.
        assertTrue(new File(config.frontSideConfig).exists());
        assertTrue(new File(config.backSideConfig).getName().startsWith("SCP_BACK_"));
        // No gates with the user override: the device's score (a small memory) gives the low tier.
        assertEquals(DeviceTier.LOW_END, config.deviceTier);
        assertEquals(DocumentType.ID2, started.intent.getSerializableExtra("document_type"));
    }

    @Test
    public void idCaptureTierComesFromTheGates() {
        GatekeeperStore2 gates = ServiceLocator.getSingleton(9875, ServiceLocator.get(activity));
        Map<Integer, Object> params = new HashMap<>();
        params.put(36, "SOMETHING");
        params.put(43, "kyc");
        params.put(45, "not json");

        // A gate value of high_end gives the high tier on its own.
        gates.set(18864157789389539L, "high_end");
        ShadowActivity.IntentForResult started = launchId(params);
        IdCaptureConfig config = started.intent.getParcelableExtra("id_capture_config");
        assertEquals(DeviceTier.HIGH_END, config.deviceTier);
        assertEquals(DocumentType.ID1, started.intent.getSerializableExtra("document_type"));
        // An unknown mode is the front only; unreadable metadata gives no extras.
        assertEquals(CameraMode.FRONT_ONLY, config.getCameraMode());
        assertTrue(config.extras.isEmpty());

        // With the tier gate at other and the second gate at 3000, the tier comes out low.
        gates.set(18864157789389539L, "other");
        gates.set(18582682812352437L, 3000L);
        config = launchId(params).intent.getParcelableExtra("id_capture_config");
        assertEquals(DeviceTier.LOW_END, config.deviceTier);
    }

    @Test(expected = IllegalArgumentException.class)
    public void idCaptureWithoutProductIsRefused() {
        // The map has no product at all, and the launcher refuses it by throwing.
        launchId(new HashMap<>());
    }

    @Test
    public void selfieCaptureShowsOnboardingUntilSeen() {
        Map<Integer, Object> params = new HashMap<>();
        params.put(40, "kyc");
        // Positions are matched regardless of case, and repeats are kept in order, giving UP,
        // LEFT, UP.
        params.put(48, Arrays.asList("up", "LEFT", "up"));
        ShadowActivity.IntentForResult started = launchSelfie(params);

        // Until onboarding has been seen, the selfie launcher opens the onboarding screen instead
        // of the capture screen.
        assertEquals(42592, started.requestCode);
        assertEquals(SelfieOnboardingActivity.class.getName(), started.intent.getComponent().getClassName());
        SelfieCaptureConfig config = started.intent.getParcelableExtra("selfie_capture_config");
        assertEquals(Arrays.asList(CapturePosition.UP, CapturePosition.LEFT, CapturePosition.UP), config.challengeProvider.positions);
        // The front file is a .jpg and the back file a .mp4.
        assertTrue(config.frontFilePath.endsWith(".jpg"));
        assertTrue(config.backFilePath.endsWith(".mp4"));
        assertEquals("kyc", config.product);

        // The config crosses a parcel whole, as an intent to another process carries it.
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SelfieCaptureConfig copy = (SelfieCaptureConfig) SelfieCaptureConfig.CREATOR.createFromParcel(parcel);
        assertEquals(config.challengeProvider.positions, copy.challengeProvider.positions);
        assertEquals(config.backFilePath, copy.backFilePath);
        assertEquals("kyc", copy.product);

        // commit() writes the seen flag synchronously, so the next launch already reads it and
        // goes straight to capture.
        activity.getSharedPreferences("smart_capture_onboarding", Context.MODE_PRIVATE).edit().putBoolean("onboarding_has_seen", true).commit();
        // left on its own is valid, but paired with sideways the whole list is discarded.
        params.put(48, Arrays.asList("left", "sideways"));
        started = launchSelfie(params);
        assertEquals(SelfieCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        config = started.intent.getParcelableExtra("selfie_capture_config");
        // One unknown position gives the default challenge.
        assertEquals(Arrays.asList(CapturePosition.LEFT, CapturePosition.RIGHT, CapturePosition.UP), config.challengeProvider.positions);
    }

    @Test(expected = IllegalArgumentException.class)
    public void selfieCaptureWithoutProductIsRefused() {
        launchSelfie(new HashMap<>());
    }
}
