/*
 * Runs a camera through a CameraSession and offers photo capture and video recording. A1J builds
 * the session from A0H values, and onCreateView creates the session's CameraView once and wraps it
 * in a CameraOverlay. onResume and onPause start and tear down the camera, its controller
 * listeners and the modules, guarded by session.paused so each runs once per transition. takePhoto
 * and startRecording coordinate through photoLock and videoLock, and as a CameraEventListener the
 * fragment forwards events to a weakly held listener and feeds orientation data to an
 * OrientationAwareAnalyzer. A1J must run before onCreateView, and onCreateView before resume,
 * pause or capture.
 */
package app.components;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class LiteCameraFragment extends Fragment implements CameraEventListener {
  private final LifecycleListener lifecycleCallback;
  public CameraSession session;
  public CameraView cameraView;
  public CameraOverlay overlayView;

  public WeakReference<CameraEventListener> pendingListener = new WeakReference<>(null);
  public WeakReference<CameraEventListener> listener = new WeakReference<>(null);
  public WeakReference<OrientationAwareAnalyzer> analysisListener = new WeakReference<>(null);

  public LiteCameraFragment() {
    this.lifecycleCallback = new LiteCameraLifecycle(this);
  }

  /**
   * Returns the controller's orientation for its current camera, or 0 when there is no view or the
   * controller isn't connected.
   */
  private int getSensorOrientation() {
    if (cameraView != null) {
      CameraController controller = cameraView.controller;
      if (controller != null && controller.isConnected()) {
        return controller.getCameraOrientation(controller.getCameraId());
      }
    }
    return 0;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    CameraSession session = this.session;
    Context context = inflater.getContext();
    // The session keeps its view when the fragment's view is recreated, so an existing one is
    // reused and the registration and onSessionCreated steps below are skipped.
    CameraView view = session.cameraView;
    if (view == null) {
      view = new CameraView(
              context,
              null,
              0,
              session.defaultFacing,
              context.getClass().getSimpleName());
      view.setSurfaceTextureListener(session.surfaceTextureListener);

      CameraOptions cameraOptions = session.cameraOptions;
      if (cameraOptions != null) {
        view.cameraOptions = cameraOptions;
      }

      //
      // Register the camera view, and its controller, with the session.
      //
      session.cameraController = view.controller;
      session.cameraView = view;
      // Each preview listener is told of the new view once, after session.cameraView points to it.
      for (PreviewViewListener previewListener : (List<PreviewViewListener>) session.previewListeners.items) {
        previewListener.onPreviewViewUpdated(session.cameraView);
      }

      //
      // Keep the camera view paused until the session is resumed.
      //
      view.stopPreview();
      session.paused = true;

      for (CameraModule module : session.modules.values()) {
        module.onSessionCreated(session);
      }
    }
    // Focus is turned off on every call, including when the view is reused.
    this.cameraView = view;
    this.cameraView.focusTracking = false;
    this.cameraView.setFocusEnabled(false);
    // The overlay wrapping the view, not the view itself, becomes the fragment's root view.
    this.overlayView = new CameraOverlay(inflater.getContext(), this.cameraView);
    return this.overlayView;
  }

  @Override
  public void A15() {
    // destroyed makes this teardown run once per session even if A15 is called again; super.A15
    // runs every time.
    CameraSession session = this.session;
    if (!session.destroyed) {
      session.destroyed = true;
      OrientationLock lock = session.orientationLock;
      if (lock.locked) {
        lock.unlock();
      }
      for (CameraModule module : session.modules.values()) {
        module.onSessionDestroyed(session);
      }
    }
    super.A15();
  }

  @Override
  public void A16() {
    // Only the fragment's references are dropped; session.cameraView still holds the view, which
    // the next onCreateView reuses.
    overlayView = null;
    cameraView = null;
    super.A16();
  }

  @Override
  public void A1J(Bundle savedInstanceState) {
    super.A1J(savedInstanceState);
    Bundle args = super.A0H;
    // Defaults when A0H lacks a key are 1048576 photo pixels, 921600 for both preview and video,
    // and a 2097152 bitrate; when A0H is null every default applies.
    int photoPixels = 1048576;
    if (args != null && args.containsKey("photo_quality")) {
      photoPixels = args.getInt("photo_quality");
    }
    int previewPixels = 921600;
    int videoPixels = 921600;
    if (args != null && args.containsKey("video_quality")) {
      videoPixels = args.getInt("video_quality");
    }
    int videoBitrate = args != null && args.containsKey("video_bitrate")
            ? args.getInt("video_bitrate")
            : 2097152;

    if (CameraSingleton.instance == null) {
      synchronized (CameraSingleton.class) {
        if (CameraSingleton.instance == null) {
          CameraSingleton.instance = new CameraSingleton();
        }
      }
    }

    //
    // Create the camera session and configure it from the fragment
    // arguments.
    //
    LifecycleListener lifecycleCallback = this.lifecycleCallback;
    // A new session is always paused with no controller, so in this block only the assignment to
    // lifecycleListener takes effect.
    CameraSession session = new CameraSession(false);
    if (lifecycleCallback != null) {
      CameraController controller = session.cameraController;
      if (!session.paused && controller != null) {
        if (lifecycleCallback != null) {
          controller.addPreviewListener(session.fragmentListener);
        } else if (session.lifecycleListener != null) {
          controller.removePreviewListener(session.fragmentListener);
        }
      }
      session.lifecycleListener = lifecycleCallback;
    }

    // Registered beside DefaultCameraModule under its own class key; its cameraOptions become the
    // session's and are assigned to the view in onCreateView.
    VideoQualityModule module = new VideoQualityModule(videoBitrate);
    session.modules.put(VideoQualityModule.class, module);
    session.cameraOptions = module.cameraOptions;

    this.session = session;
    // Each setting is guarded by paused; the session was just created paused, so these checks pass
    // here.
    if (!this.session.paused) {
      throw new IllegalStateException("Video quality level must be set before initializing the camera.");
    }
    this.session.videoPixels = videoPixels;
    if (!this.session.paused) {
      throw new IllegalStateException("Photo resolution level must be set before initializing the camera.");
    }
    this.session.photoPixels = photoPixels;
    if (!this.session.paused) {
      throw new IllegalStateException("Preview resolution level must be set before initializing the camera.");
    }
    this.session.previewPixels = previewPixels;
    this.session.eventListener = new FragmentEventListener(this);

    if (args != null && args.containsKey("initial_camera_facing")) {
      CameraSession facingSession = this.session;
      // Only 0 and 1 are values onResume can map; any other int is stored here and fails later at
      // resume.
      int initialFacing = args.getInt("initial_camera_facing");
      if (!facingSession.paused) {
        throw new IllegalStateException("Initial camera facing must be set before initializing the camera.");
      }
      facingSession.facing = initialFacing;
    }
  }

  /**
   * Request the session to take a photograph.
   */
  public void takePhoto(PhotoCallback callback) {
    PhotoOptions options = new PhotoOptions();
    // Flash is always requested for photos taken through this method.
    options.flashEnabled = true;
    CameraSession session = this.session;
    CameraView cameraView = session.cameraView;
    if (cameraView == null) {
      throw new IllegalStateException("Camera View must be created before taking photo.");
    }

    boolean shouldProcessPhoto = true;
    // A paused session reports an error through CallbackHelper instead of throwing, while a
    // missing view still throws above.
    if (session.paused) {
      CallbackHelper.notifyError(callback, new IllegalStateException("Cannot take photo while camera is paused."));
      shouldProcessPhoto = false;
    } else {
      boolean throttled = false;
      boolean inProgress = false;
      synchronized (session.photoLock) {
        // elapsedRealtime is monotonic, so the one-second window can't be shifted by wall-clock
        // changes.
        long now = SystemClock.elapsedRealtime();
        PendingPhotoRequest pendingRequest = session.pendingPhotoRequest;
        // Example: with a request pending since 5000 ms, a call at 5600 ms is throttled, a call at
        // 6200 ms gets the in-progress error, and a new request is stored only when none is
        // pending.
        if (pendingRequest != null) {
          if (now - pendingRequest.timestamp < 1000L) {
            throttled = true;
          } else {
            inProgress = true;
          }
        } else {
          pendingRequest = new PendingPhotoRequest();
          pendingRequest.callback = callback;
          pendingRequest.timestamp = now;
          session.pendingPhotoRequest = pendingRequest;
        }
      }
      if (throttled) {
        // requests within a second of the pending one are dropped silently
        shouldProcessPhoto = false;
      } else if (inProgress) {
        CallbackHelper.notifyError(callback, new IllegalStateException("Another photo capture in progress."));
        shouldProcessPhoto = false;
      }
    }

    // The capture runs outside photoLock; the result reaches callback through
    // PhotoCaptureCallback, wrapped for the view by PhotoTakeCallback.
    if (shouldProcessPhoto) {
      boolean flash = options.flashEnabled;
      PhotoCaptureCallback finalCallback = new PhotoCaptureCallback(session, callback);
      int facing = session.facing;
      cameraView.controller.takePicture(true, flash, new PhotoTakeCallback(cameraView, finalCallback));
    }
  }

  public void startRecording(String path, VideoCallback callback) {
    CameraSession session = this.session;
    File videoFile = new File(path);

    CameraView cameraView = session.cameraView;
    if (cameraView == null) {
      throw new IllegalStateException("Camera View must be created before taking video.");
    }

    // recording and videoCallback are set together under videoLock before the view starts, so a
    // concurrent second call sees recording and gets onError.
    synchronized (session.videoLock) {
      if (session.recording) {
        callback.onError(new IllegalStateException("Cannot start video recording. Another recording already in progress"));
      } else {
        session.recording = true;
        session.videoCallback = callback;
        cameraView.startRecording(videoFile, new RecordingStartCallback(session));
      }
    }
  }

  @Override
  public void onError(Exception error) {
    // Events are dropped when no listener is set or it has been collected; onEvent follows the
    // same rule.
    CameraEventListener currentListener = listener.get();
    if (currentListener == null) {
      return;
    }
    currentListener.onError(error);
  }

  @Override
  public void onInitialized() {
    CameraEventListener currentListener = listener.get();
    if (currentListener != null) {
      currentListener.onInitialized();
    }
    // Orientation data is computed only when an analyzer is registered, after the listener has
    // been told of initialization.
    OrientationAwareAnalyzer analyzer = analysisListener.get();
    if (analyzer != null) {
      int sensorOrientation = getSensorOrientation();
      int screenOrientation = 0;
      CameraView view = cameraView;
      if (view != null) {
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
          // getRotation returns a Surface.ROTATION constant from 0 to 3, so multiplying by 90
          // gives degrees; without a view or window manager the screen angle stays 0.
          screenOrientation = windowManager.getDefaultDisplay().getRotation() * 90;
        }
      }

      int facing = session.facing;
      int offset;
      // Facing 1, which onResume maps to FRONT, is treated as mirrored.
      boolean isMirrored = facing == 1;
      if (isMirrored) {
        // Front example: sensor 270 and screen 0 give compensation 270 and offset 90; with screen
        // 90, compensation is 0 and so is the offset.
        int compensation = (sensorOrientation + screenOrientation) % 360;
        offset = (360 - compensation) % 360;
      } else {
        // Back example: sensor 90 and screen 90 give offset 0, and with screen 0 the offset is 90;
        // adding 360 keeps the value non-negative before the modulo.
        offset = (sensorOrientation - screenOrientation + 360) % 360;
      }

      analyzer.sensorOrientation = sensorOrientation;
      analyzer.rotation = offset;
      analyzer.mirrored = isMirrored;
    }
  }

  @Override
  public void onEvent(String event, String message) {
    CameraEventListener currentListener = listener.get();
    if (currentListener == null) {
      return;
    }
    currentListener.onEvent(event, message);
  }

  @Override
  public void onPause() {
    CameraSession session = this.session;
    // The view check comes before the paused check, so pausing without a created view throws and
    // skips super.onPause.
    CameraView cameraView = session.cameraView;
    if (cameraView == null) {
      throw new IllegalStateException("Camera View must be created before invoking pause()");
    }
    if (!session.paused) {
      session.paused = true;

      //
      // Interrupt any pending photo requests.
      //
      synchronized (session.photoLock) {
        PendingPhotoRequest pendingPhotoRequest = session.pendingPhotoRequest;
        if (pendingPhotoRequest != null) {
          PhotoResultHandler handler = pendingPhotoRequest.callback;
          // Cancellation is delivered on the main thread: directly when already there, otherwise
          // posted as a PhotoResultTask.
          if (ThreadUtils.isMainThread()) {
            handler.cancel();
          } else {
            ThreadUtils.runOnMainThread(new PhotoResultTask(handler));
          }
          // The request is cleared right after cancellation is issued or posted, so a later
          // takePhoto can store a new one.
          CameraSession.clearPendingPhoto(session);
        }
      }

      //
      // Stop any ongoing video recordings.
      //
      synchronized (session.videoLock) {
        if (session.recording) {
          // stopRecording takes videoLock again, which reentrant monitors allow, and recording is
          // cleared here after it returns.
          session.stopRecording();
          session.recording = false;
        }
      }

      //
      // Unlock any orientations before we unregister all the listeners.
      //
      OrientationLock lock = session.orientationLock;
      if (lock.locked) {
        lock.unlock();
      }

      //
      // First unregister any camera-specific listeners before invoking pause
      // action notifications to individual modules.
      //
      CameraController controller = session.cameraController;
      if (controller != null) {
        controller.removeSessionListener(session.cameraListener);
        controller.removePreviewListener(session.fragmentListener);
        controller.setOrientationListener(null);
      }
      cameraView.stopPreview();

      //
      // Notify individual modules that we have paused this session so they can
      // update their own state accordingly.
      //
      for (CameraModule module : session.modules.values()) {
        module.onSessionPaused(session);
      }
    }

    // This removal runs on every pause, even when the session was already paused.
    this.session.listeners.remove(this);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The fragment joins the session listeners before the view check, so it receives camera events
    // from this resume on.
    this.session.listeners.add(this);

    CameraSession session = this.session;
    CameraView cameraView = session.cameraView;
    if (cameraView == null) {
      throw new IllegalStateException("Camera View must be created before invoking resume()");
    }
    // Only a paused session is started, so a second resume without a pause does nothing more.
    if (session.paused) {
      session.paused = false;

      //
      // Configure the camera controller with the session listeners.
      //
      CameraController controller = session.cameraController;
      if (controller != null) {
        controller.addSessionListener(session.cameraListener);
        controller.setOrientationListener(session.frameListener);
      }

      //
      // Construct the view configuration and its sizes
      //
      PreviewSizeSelector selector = new PreviewSizeSelector(
              session.previewPixels,
              session.photoPixels,
              session.videoPixels);

      // resolveResolutionLevel derives the level from session.videoPixels, so with the default
      // 921600 both the config and targetResolution get SECOND.
      CameraConfig config = new CameraConfig(
              Constants.FIRST,
              CameraSession.resolveResolutionLevel(session),
              selector,
              new ConfigDefaults(),
              false);
      int facing = session.facing;
      CameraFacing camFacing;
      // A facing outside 0 and 1 fails here at resume time rather than when A1J stores it.
      switch (facing) {
        case 0:
          camFacing = CameraFacing.BACK;
          break;
        case 1:
          camFacing = CameraFacing.FRONT;
          break;
        default:
          throw new RuntimeException("Could not convert camera facing to optic: " + facing);
      }

      // Initialize the camera view components.
      cameraView.setFacing(camFacing);
      cameraView.sizeSelector = selector;
      cameraView.cameraConfig = config;
      cameraView.targetResolution = CameraSession.resolveResolutionLevel(session);
      cameraView.setPreviewFrameListener(session.cameraEventsListener);
      cameraView.stopped = false;
      // stopped is cleared first, and the camera is started here only when isAvailable reports
      // true.
      if (cameraView.isAvailable()) {
        CameraView.startCamera(cameraView);
      }

      //
      // Notify individual modules that we have resumed the session.
      //
      for (CameraModule module : session.modules.values()) {
        module.onSessionResumed(session);
      }
    }
  }
}
