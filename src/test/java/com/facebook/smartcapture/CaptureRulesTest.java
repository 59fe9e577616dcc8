/*
 * Tests the ID capture presenter with a RecordingView that logs the calls it cares about and
 * reports a fixed 900 by 1600 preview at scale 1. The tests drive the presenter through finished
 * camera tasks, a taken photo and accelerometer readings. They check the side order, the crop
 * rectangle and the steadiness changes the view receives. The helper builds each presenter with a
 * given camera mode, starting on the ID front side with ID1 documents.
 */
package com.facebook.smartcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;
import android.view.View;

import com.facebook.smartcapture.diagnostic.DiagnosticInfo;
import com.facebook.smartcapture.docauth.CaptureState;
import com.facebook.smartcapture.docauth.DocumentType;
import com.facebook.smartcapture.flow.IdCaptureConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.components.CameraMode;
import app.components.CameraTask;
import app.components.CapturePresenter;
import app.components.CaptureSessionConfig;
import app.components.CaptureSide;
import app.components.CaptureView;
import app.components.CropUtil;
import app.components.FlashCaptureCallback;
import app.components.GeometryUtils;
import app.components.SteadinessCallback;
import app.components.SteadinessSensorHolder;

@RunWith(RobolectricTestRunner.class)
public class CaptureRulesTest {
    /** Records what the presenter asks of its view. */
    static class RecordingView implements CaptureView {
        /**
         * Only side, flash prompt, start, capture, finish and steadiness calls are logged, in call
         * order, so tests compare the whole list.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * These sizes feed the crop: 900 wide and 1600 high.
         */
        public int getPreviewHeight() { return 1600; }
        public int getPreviewWidth() { return 900; }
        public float getPreviewScale() { return 1.0f; }
        public void hideFlashPrompt() { calls.add("hideFlashPrompt"); }
        public void onCaptureFinished() { calls.add("finished"); }
        public void onCaptureStarted() { calls.add("started"); }
        public void onCaptured(CaptureState state, Rect rect, boolean flash) { calls.add("captured " + rect.toShortString() + " " + flash); }
        public void onDiagnosticInfoAvailable(DiagnosticInfo info) { }
        /**
         * Running the runnable at once keeps anything the presenter posts to the view in step with
         * the test.
         */
        public void postToView(Runnable runnable) { runnable.run(); }
        public void setAutoCaptureEnabled(boolean enabled) { }
        public void setCaptureState(CaptureState state) { }
        public void setDeviceSteady(boolean steady) { calls.add("steady " + steady); }
        public void setProgress(int progress) { }
        public void showErrorMessage(int resId) { }
        public void showFlashPrompt() { calls.add("flashPrompt"); }
        public void showInstruction(int resId) { }
        public void showSide(CaptureSide side) { calls.add("side " + side); }
    }

    private static CapturePresenter presenter(RecordingView view, CameraMode mode) {
        CaptureSessionConfig builder = new CaptureSessionConfig();
        builder.captureMode = mode;
        CapturePresenter presenter = new CapturePresenter(view, CaptureSide.ID_FRONT_SIDE);
        // The config is built from a session config whose only change is the capture mode.
        presenter.mCaptureConfig = new IdCaptureConfig(builder);
        presenter.documentType = DocumentType.ID1;
        return presenter;
    }

    private static void finishTask(CapturePresenter presenter, boolean saved) {
        // The lambda supplies whether the save succeeded. Idling then runs anything posted to the
        // main looper before the test looks at the presenter.
        new CameraTask(() -> saved, new FlashCaptureCallback(presenter)).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSavedSideMovesOnAndAFailedOneIsRetaken() {
        RecordingView view = new RecordingView();
        CapturePresenter presenter = presenter(view, CameraMode.FRONT_FLASH);
        // A failed save shows the front side again. The following saved one moves to the flash
        // side and shows the flash prompt.
        finishTask(presenter, false);
        finishTask(presenter, true);
        assertEquals(CaptureSide.ID_FRONT_SIDE_FLASH, presenter.mSide);
        assertEquals(List.of("side ID_FRONT_SIDE", "flashPrompt"), view.calls);

        // nextSide gives the side after a given one, or null once the mode has no more sides.
        // FRONT_AND_BACK stops after the back, FRONT_ONLY after the front, and FRONT_FLASH after
        // the flash side.
        assertEquals(CaptureSide.ID_BACK_SIDE, CapturePresenter.nextSide(CameraMode.FRONT_AND_BACK, CaptureSide.ID_FRONT_SIDE));
        assertNull(CapturePresenter.nextSide(CameraMode.FRONT_AND_BACK, CaptureSide.ID_BACK_SIDE));
        assertNull(CapturePresenter.nextSide(CameraMode.FRONT_ONLY, CaptureSide.ID_FRONT_SIDE));
        assertNull(CapturePresenter.nextSide(CameraMode.FRONT_FLASH, CaptureSide.ID_FRONT_SIDE_FLASH));
    }

    @Test
    public void aPhotoGetsTheDocumentsCropRectangle() {
        RecordingView view = new RecordingView();
        CapturePresenter presenter = presenter(view, CameraMode.FRONT_ONLY);
        // In FRONT_ONLY mode a photo starts and then captures without flash, using a crop worked
        // out from the preview size.
        presenter.onPhotoTaken(new byte[0]);
        // 900 wide less 16 on each side, at ID1's 1.5858 ratio, centred in 1600.
        assertEquals(List.of("started", "captured [16,526][884,1073] false"), view.calls);
        // Worked numbers: 884 minus 16 is 868 wide, and 868 / 1.5858 ≈ 547.4 gives 547 high. Then
        // (1600 − 547) / 2 = 526.5 gives a top of 526 and a bottom of 526 + 547 = 1073.
        assertEquals(new Rect(16, 526, 884, 1073), CropUtil.crop(1.0f, DocumentType.ID1, 900, 1600, 16));

        Rect fitted = new Rect();
        // A 200 by 100 shape fitted into 300 by 300 keeps its 2:1 ratio at 300 by 150, centred
        // with 75 above and below.
        GeometryUtils.fitRect(fitted, 200, 100, 300, 300);
        assertEquals(new Rect(0, 75, 300, 225), fitted);
        // The tall 100 by 200 case mirrors it: 150 wide, centred with 75 on either side.
        GeometryUtils.fitRect(fitted, 100, 200, 300, 300);
        assertEquals(new Rect(75, 0, 225, 300), fitted);
    }

    @Test
    public void steadinessChangesReachTheViewOnlyWhileHoldingSteady() {
        RecordingView view = new RecordingView();
        CapturePresenter presenter = presenter(view, CameraMode.FRONT_ONLY);
        SteadinessCallback owner = new SteadinessCallback(presenter);
        SteadinessSensorHolder holder = new SteadinessSensorHolder();
        // The test keeps owner in a local variable, so the object behind the weak reference stays
        // reachable while the readings come in.
        holder.mOwnerRef = new WeakReference(owner);

        SensorEvent shake = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {5f, 5f, 5f}).build();
        SensorEvent still = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {0f, 0f, 0f}).build();
        // An all-zero reading makes the holder steady, and a reading of 5 on each axis makes it
        // unsteady.
        holder.mListener.onSensorChanged(still);
        assertTrue(holder.mSteady);
        holder.mListener.onSensorChanged(shake);
        assertFalse(holder.mSteady);
        // After thirty more of the same shake reading, the holder counts as steady again.
        for (int i = 0; i < 30; i++) {
            holder.mListener.onSensorChanged(shake);
        }
        assertTrue(holder.mSteady);
        // Each change reaches the view once, and the repeated readings add no entries.
        assertEquals(List.of("steady true", "steady false", "steady true"), view.calls);
    }
}
