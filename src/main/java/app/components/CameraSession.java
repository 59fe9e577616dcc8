/*
 * Holds the camera state shared by LiteCameraFragment, its CameraView, the controller and the
 * registered CameraModules, with fields read and written directly by callers. photoLock is held
 * when pendingPhotoRequest is set or cleared, and videoLock guards recording and videoCallback. A
 * session starts paused, and the fragment's configuration steps throw unless paused is still true.
 * The listener objects built at construction are attached to the view and controller by the
 * fragment and by SessionCameraListener.
 */
package app.components;

import android.app.Activity;
import android.view.TextureView;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Camera state shared by the camera fragment, its camera view and the
 * registered camera modules.
 */
public final class CameraSession {
    public LifecycleListener lifecycleListener;
    public VideoCallback videoCallback;
    public Size previewSize;
    public CameraOptions cameraOptions;
    public SessionComponent component;
    public FragmentEventListener eventListener;
    /**
     * At most one photo request is pending; takePhoto stores it and clearPendingPhoto removes it,
     * both under photoLock.
     */
    public volatile PendingPhotoRequest pendingPhotoRequest;
    public volatile CameraController cameraController;
    public volatile CameraView cameraView;
    public volatile boolean destroyed;
    public volatile boolean recording;
    /**
     * Event listeners notified by SessionCameraListener; LiteCameraFragment adds itself on resume
     * and removes itself on pause.
     */
    public final ListenerList listeners = new ListenerList();
    /**
     * Keyed by module class, so putting a second module of the same class replaces the first.
     */
    public final HashMap<Class<? extends CameraModule>, CameraModule> modules = new HashMap<>();
    public final ListenerList previewListeners = new ListenerList();
    public final Object photoLock = new Object();
    public final Object videoLock = new Object();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 3,
            1L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());
    /**
     * 0 selects the back camera and 1 the front when the session resumes; any other value makes
     * onResume throw.
     */
    public int facing = 0;
    /**
     * Pixel-count targets handed to PreviewSizeSelector on resume; a value of 0 makes the selector
     * use its own fallback for that size.
     */
    public int previewPixels = 0;
    public int photoPixels = 0;
    public int videoPixels = 0;
    public final CameraSessionListener cameraEventsListener = new SessionCameraListener(this);
    public final SessionStateListener cameraStateListener = new SessionStateDispatcher(this);
    public final ControllerListener cameraListener = new ControllerListener(this);
    public final PreviewFrameListener fragmentListener = new SessionFrameListener(this);
    public final OrientationListener frameListener = new DeviceOrientationListener();
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureListener(this);
    public final Integer defaultFacing;
    public volatile boolean paused;
    public final OrientationLock orientationLock;

    /**
     * Construct a new session.
     *
     * @param front Whether the application wants to default to front camera.
     */
    public CameraSession(boolean front) {
        // Only FIRST or SECOND is chosen; paused starts true so configuration can be applied
        // before the camera runs.
        this.defaultFacing = front ? Constants.SECOND : Constants.FIRST;
        this.paused = true;
        this.modules.put(DefaultCameraModule.class, new DefaultCameraModule());
        this.orientationLock = new OrientationLock();
    }

    /**
     * Resolve the camera resolution level from the requested video pixels.
     *
     * @param session The session used for resolving resolution.
     * @return The desired resolution level.
     */
    public static Integer resolveResolutionLevel(CameraSession session) {
        // Only two exact counts map to other levels: 307200 gives THIRD, 921600 gives SECOND, and
        // anything else, such as 0 or 1048576, falls back to FIRST.
        Integer resolution = Constants.FIRST;
        switch (session.videoPixels) {
            case 307200:
                resolution = Constants.THIRD;
                break;
            case 921600:
                resolution = Constants.SECOND;
                break;
        }
        return resolution;
    }

    /**
     * Clear the pending photo request.
     *
     * @param session The session for which we are clearing the pending request.
     */
    public static void clearPendingPhoto(CameraSession session) {
        // Java monitors are reentrant, so onPause can call this while it already holds photoLock.
        synchronized (session.photoLock) {
            session.pendingPhotoRequest = null;
        }
    }

    public final void stopRecording() {
        CameraView cameraView = this.cameraView;
        // This check runs before videoLock is taken, so it throws even when no recording is
        // active.
        if (cameraView == null) {
            throw new IllegalStateException("Camera View cannot be null when stop recording.");
        }
        synchronized (this.videoLock) {
            if (this.recording) {
                VideoCallback savedCallback = this.videoCallback;
                // The callback is detached before stopping so it is reachable only through the
                // stop callback; recording itself is not reset here, and onPause resets it after
                // the call.
                this.videoCallback = null;
                RecordingStopCallback stopCallback = new RecordingStopCallback(this, savedCallback);
                // When the view reports a locked orientation, the activity's requested orientation
                // is set back to the view's saved value and the flag cleared before the video
                // stops.
                if (cameraView.getContext() instanceof Activity && cameraView.orientationLocked) {
                    Activity activity = (Activity) cameraView.getContext();
                    activity.setRequestedOrientation(cameraView.requestedOrientation);
                    cameraView.orientationLocked = false;
                }
                cameraView.controller.stopVideo(true, stopCallback);
            }
        }
    }
}
