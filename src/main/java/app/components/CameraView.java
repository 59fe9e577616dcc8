/*
 * Ties the camera to the TextureView surface: a new surface opens the camera unless stopped, a
 * destroyed surface closes it, and startCamera turns the display rotation into degrees and reports
 * the result or error to the session listener.
 */
package app.components;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import java.io.File;

/**
 * A camera preview over TextureView and Camera1. The camera opens (startCamera) once the view's
 * surface is there and the view is not stopped; the listener set by setPreviewFrameListener hears
 * it open or fail.
 */
public class CameraView extends TextureView implements TextureView.SurfaceTextureListener {
  public final CameraController controller = new CameraController();
  public final String callerName;
  public CameraFacing facing;
  public CameraSessionListener sessionListener;
  public boolean focusEnabled = true;
  public boolean focusTracking = true;
  /**
   * Read only when the surface becomes available; startCamera itself ignores it.
   */
  public volatile boolean stopped;
  public boolean orientationLocked;
  public int requestedOrientation;
  public CameraOptions cameraOptions;
  public SizeSelector sizeSelector;
  public CameraConfig cameraConfig;
  public Integer targetResolution;

  public CameraView(Context context, AttributeSet attrs, int defStyle, Integer defaultFacing, String callerName) {
    super(context, attrs, defStyle);
    this.callerName = callerName;
    // defaultFacing 1 selects FRONT; null or any other value selects BACK.
    this.facing = defaultFacing != null && defaultFacing == 1 ? CameraFacing.FRONT : CameraFacing.BACK;
    setSurfaceTextureListener(this);
  }

  public void setFacing(CameraFacing facing) {
    this.facing = facing;
  }

  public void setPreviewFrameListener(CameraSessionListener listener) {
    this.sessionListener = listener;
  }

  public void setFocusEnabled(boolean enabled) {
    this.focusEnabled = enabled;
  }

  /**
   * Stops the preview and closes the camera; it stays closed until startCamera.
   */
  public void stopPreview() {
    this.stopped = true;
    this.controller.close();
  }

  /**
   * Opens the view's camera on its surface, unless it is open already, and tells the listener.
   */
  public static void startCamera(CameraView view) {
    // An open camera means no second open and no listener call.
    if (view.controller.isConnected()) {
      return;
    }
    int rotation = Surface.ROTATION_0;
    WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
    if (windowManager != null) {
      // getRotation returns 0 to 3 for ROTATION_0 to ROTATION_270, so times 90 gives degrees:
      // ROTATION_270 (3) becomes 270. Without a window manager it stays 0.
      rotation = windowManager.getDefaultDisplay().getRotation() * 90;
    }
    CameraSessionListener listener = view.sessionListener;
    try {
      // The view's own width and height are passed as the display size the selector fits against.
      CameraInitResult result = view.controller.open(view.facing, view.getSurfaceTexture(), view.getWidth(), view.getHeight(), rotation, view.sizeSelector, view.focusEnabled);
      if (listener != null) {
        listener.onCameraInitialized(result);
      }
    } catch (Exception e) {
      // close does nothing when open failed before publishing the camera; either way the listener
      // hears onCameraError instead of an exception.
      view.controller.close();
      if (listener != null) {
        listener.onCameraError(e);
      }
    }
  }

  public void startRecording(File file, VideoCallback callback) {
    // With cameraOptions null the controller sets no bitrate.
    this.controller.startVideo(file, this.cameraOptions, callback);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    if (!this.stopped) {
      startCamera(this);
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    this.controller.close();
    // Returning true lets TextureView release the surface texture itself.
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }
}
