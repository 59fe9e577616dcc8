/*
 * Drives the ID capture screen end to end under Robolectric: each test fills a session config,
 * starts the activity through the intent from IdCaptureActivity.A00, and hands it JPEG bytes
 * through onCaptureResult as if the camera had taken them. Handling a capture can finish after
 * onCaptureResult returns, so await drains the main looper and sleeps until a condition holds. The
 * first test walks the front side, then the back, and checks both files and the result intent. The
 * second sets a gate and an experiment config provider, then expects a plain gray photo to be
 * refused and a white page with a dark box to be kept.
 */
package com.facebook.smartcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.facebook.smartcapture.docauth.DocumentType;
import com.facebook.smartcapture.experimentation.DefaultIdCaptureExperimentConfigProvider;
import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.smartcapture.view.IdCaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.components.CameraMode;
import app.components.CaptureSessionConfig;
import app.components.CaptureStep;
import app.components.GatekeeperStore2;
import app.components.R;
import app.components.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdCaptureActivityTest {
    /**
     * Polls up to 200 times, draining the main looper and sleeping 25 ms between checks, so it
     * gives up after about 5 seconds (200 x 25 ms); the final assertTrue turns a timeout into a
     * test failure rather than a silent pass.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Makes a uniformly gray image of the given size and returns it JPEG-encoded at quality 90,
     * the picture handed to onCaptureResult.
     */
    static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static IdCaptureActivity open(CameraMode mode, File front, File back) {
        return open(new CaptureSessionConfig(), mode, front, back);
    }

    /**
     * Writes mode, product and both file paths onto the given config, overwriting anything the
     * caller set there. It then builds and sets up the activity (create, start, resume) and drains
     * the main looper so startup work has run before the test reads views.
     */
    private static IdCaptureActivity open(CaptureSessionConfig builder, CameraMode mode, File front, File back) {
        builder.captureMode = mode;
        builder.product = "kyc";
        builder.frontFilePath = front.getPath();
        builder.backFilePath = back.getPath();
        Intent intent = IdCaptureActivity.A00(RuntimeEnvironment.getApplication(), new IdCaptureConfig(builder), DocumentType.ID1, CaptureStep.INITIAL);
        IdCaptureActivity activity = Robolectric.buildActivity(IdCaptureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void capturesEachSideThenAnswersWithTheFiles() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File front = new File(dir, "front.jpg");
        File back = new File(dir, "back.jpg");
        IdCaptureActivity activity = open(CameraMode.FRONT_AND_BACK, front, back);
        String frontText = activity.getString(R.string.id_capture_front);
        assertEquals(frontText, activity.instructionView.getText().toString());

        // The device gives the preview its surface: the camera opens and its frames reach the
        // document check.
        activity.cameraFragment.cameraView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.cameraFragment.cameraView.controller.isConnected());
        // One preview frame of 16 zero bytes is pushed through the shadow camera; framesSeen of
        // exactly 1 shows that this frame reached the document check.
        shadowOf(activity.cameraFragment.cameraView.controller.camera).invokePreviewCallback(new byte[16]);
        assertEquals(1, activity.mPresenter.docAuthManager.framesSeen);

        activity.onCaptureResult(jpeg(1280, 720));
        // The instruction switching to the back-side text is the sign that the front photo was
        // accepted, so the front file is checked only after that.
        await(() -> activity.getString(R.string.id_capture_back).equals(activity.instructionView.getText().toString()));
        assertTrue(front.length() > 0);

        activity.onCaptureResult(jpeg(1280, 720));
        await(activity::isFinishing);
        assertTrue(back.length() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the front path under front_file_path; only this extra is
        // checked.
        assertEquals(front.getPath(), shadowOf(activity).getResultIntent().getStringExtra("front_file_path"));
    }

    @Test
    public void withTheCheckOnABlankPhotoIsTakenAgain() throws Exception {
        // Only this test sets this gate and an experiment config provider; the first test, without
        // them, has plain gray photos accepted.
        GatekeeperStore2 gates = ServiceLocator.getSingleton(9875, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        gates.set(18301207835908646L, true);
        File front = new File(RuntimeEnvironment.getApplication().getCacheDir(), "checked.jpg");
        CaptureSessionConfig builder = new CaptureSessionConfig();
        builder.experimentConfigProvider = new DefaultIdCaptureExperimentConfigProvider();
        // FRONT_ONLY with the same file for both sides, so a single accepted photo is expected to
        // end the activity.
        IdCaptureActivity activity = open(builder, CameraMode.FRONT_ONLY, front, front);
        String frontText = activity.getString(R.string.id_capture_front);

        activity.onCaptureResult(jpeg(1280, 720));
        // The front text was already showing, so this await passes as soon as the text is
        // unchanged; the missing file is what shows the gray photo was not kept.
        await(() -> frontText.equals(activity.instructionView.getText().toString()));
        assertFalse(front.exists());

        Bitmap document = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        document.eraseColor(Color.WHITE);
        // A default Paint fills in black, so the page is white with an 880 x 320 dark rectangle
        // from (200, 200) to (1080, 520).
        new Canvas(document).drawRect(200, 200, 1080, 520, new Paint());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.compress(Bitmap.CompressFormat.JPEG, 90, out);
        activity.onCaptureResult(out.toByteArray());
        await(activity::isFinishing);
        assertTrue(front.length() > 0);
    }
}
