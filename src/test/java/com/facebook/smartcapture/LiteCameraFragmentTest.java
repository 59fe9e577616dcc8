/*
 * Tests LiteCameraFragment against Robolectric's shadow camera. One test adds it to an activity,
 * opens the front camera once the preview surface appears, and checks photo delivery, the throttle
 * on repeated requests, and refusal after the fragment is removed. The other checks size choice
 * for preview and video and frame-rate range choice using plain lists. Results and events reach
 * the test through Recorder, which the fragment holds only by a WeakReference.
 */
package com.facebook.smartcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.base.activity.FbFragmentActivity;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSystemClock;

import app.components.CameraEventListener;
import app.components.CameraFeatures;
import app.components.LiteCameraFragment;
import app.components.PendingPhotoRequest;
import app.components.PhotoCallback;
import app.components.PreviewSizeSelector;
import app.components.Size;
import app.components.SizeResult;

@RunWith(RobolectricTestRunner.class)
public class LiteCameraFragmentTest {
    /** Records the photo results and camera events the fragment hands on. */
    static class Recorder implements PhotoCallback, CameraEventListener {
        final List<String> calls = new ArrayList<>();

        public void onPhotoTaken(byte[] jpeg) { calls.add("photo " + jpeg.length); }
        public void onError(Exception error) { calls.add("error " + error.getMessage()); }
        public void cancel() { calls.add("cancel"); }
        public void onInitialized() { calls.add("initialized"); }
        public void onEvent(String event, String message) { calls.add(event + " " + message); }
    }

    @Test
    public void takesThrottledPhotosFromTheFrontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 has a default CameraInfo and camera 1 faces front, so opening id 1 shows that
        // the facing argument picked the front one.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        LiteCameraFragment fragment = new LiteCameraFragment();
        Bundle args = new Bundle();
        args.putInt("initial_camera_facing", 1);
        args.putInt("photo_quality", 307200);
        fragment.setArguments(args);
        Recorder recorder = new Recorder();
        // The fragment holds the listener weakly; the local recorder keeps it reachable for the
        // whole test.
        fragment.listener = new WeakReference<>(recorder);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.session.paused);
        assertEquals(307200, fragment.session.photoPixels);

        fragment.cameraView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(recorder.calls.contains("initialized"));

        recorder.calls.clear();
        fragment.takePhoto(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow camera returns an empty picture, so the single recorded result is photo 0.
        assertEquals(Arrays.asList("photo 0"), recorder.calls);
        // While a request is pending, another within a second is dropped, a later one refused.
        PendingPhotoRequest pending = new PendingPhotoRequest();
        pending.timestamp = SystemClock.elapsedRealtime();
        fragment.session.pendingPhotoRequest = pending;
        fragment.takePhoto(recorder);
        // 1001 ms is just past one second after the pending request's timestamp, so the next call
        // falls on the refused side.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        fragment.takePhoto(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("photo 0", "error Another photo capture in progress."), recorder.calls);
        // Clearing the request keeps the last call below from being answered by the
        // pending-request rule, leaving only the pause to explain its error.
        fragment.session.pendingPhotoRequest = null;

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the fragment pauses the session; takePhoto then reports its error through the
        // callback at once, without idling the looper.
        assertTrue(fragment.session.paused);
        fragment.takePhoto(recorder);
        assertEquals("error Cannot take photo while camera is paused.", recorder.calls.get(recorder.calls.size() - 1));
    }

    @Test
    public void sizesFollowTheTargetsAndTheDisplayRatio() {
        List<Size> previews = Arrays.asList(new Size(640, 480), new Size(1280, 720), new Size(1920, 1080));
        List<Size> videos = Arrays.asList(new Size(640, 480), new Size(1280, 720));
        // 1920x1080 is 2073600 pixels, over the 1105920 cap; 1280x720 is 921600 pixels and 16:9
        // like the 1080x1920 display, while 640x480 is 4:3. So 1280 wide is expected for the
        // preview and, from the video list, for the video too.
        SizeResult sizes = new PreviewSizeSelector(921600, 0, 921600).selectAllSizes(null, videos, previews, null, null, 1080, 1920, 0);
        // 1920x1080 is above the preview cap (1.2 x 921600); 1280x720 has the display's ratio.
        assertEquals(1280, sizes.preview.width);
        assertEquals(1280, sizes.video.width);

        List<int[]> ranges = Arrays.asList(new int[] {15000, 15000}, new int[] {15000, 30000}, new int[] {30000, 30000});
        // assertEquals on arrays compares references, so chooseFpsRange must return the very array
        // from the list; for a target of 30, {15000, 30000} is expected, not the fixed {30000,
        // 30000}.
        assertEquals(ranges.get(1), CameraFeatures.chooseFpsRange(ranges, 30));
    }
}
