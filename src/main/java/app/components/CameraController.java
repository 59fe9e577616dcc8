/*
 * Manages one Camera1 device: open picks a camera by facing, lets the selector choose sizes,
 * starts the preview and only then publishes the camera, which takePicture, startVideo and
 * stopVideo use until close releases it. Preview frames fan out to every preview listener, sized
 * by the shared previewSize. Photo and video failures go to the caller's callback; open throws
 * instead.
 */
package app.components;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one Camera1 camera for a camera view: opens it with the sizes its selector chooses (set
 * through CameraFeatures), passes preview frames on, takes photos and records videos.
 */
public final class CameraController {
  private final ListenerList previewListeners = new ListenerList();
  private final ListenerList sessionListeners = new ListenerList();
  private SessionStateListener stateListener;
  private OrientationListener orientationListener;
  private MediaRecorder recorder;
  private File videoFile;
  /**
   * Null when no camera is open. Methods copy it to a local first, so the check and the calls
   * after it act on one camera even if close clears the field meanwhile.
   */
  public volatile Camera camera;
  public CameraFeatures features;
  public int cameraId;
  /**
   * Set in open after the parameters are applied, and read by every preview frame callback.
   */
  public Size previewSize;

  public boolean isConnected() {
    return this.camera != null;
  }

  public int getCameraId() {
    return this.cameraId;
  }

  public int getCameraOrientation(int cameraId) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    return info.orientation;
  }

  /**
   * Opens the camera facing that way (the first camera when none does), sizes it for the display
   * and starts its preview on surface.
   */
  public CameraInitResult open(CameraFacing facing, SurfaceTexture surface, int displayWidth, int displayHeight, int rotation, SizeSelector selector, boolean focus) throws IOException {
    // Takes the first camera whose facing matches, else index 0. Example: back camera at 0 and
    // front at 1, so FRONT gives id 1.
    int id = 0;
    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(i, info);
      if (info.facing == facing.cameraInfoFacing) {
        id = i;
        break;
      }
    }
    Camera opened = Camera.open(id);
    this.cameraId = id;
    this.features = new CameraFeatures(opened);
    Size pictureSize = null;
    if (selector != null) {
      // Supported lists that come back null become empty lists through toSizes.
      SizeResult sizes = selector.selectPictureAndPreviewSizes(toSizes(this.features.parameters.getSupportedPictureSizes()), toSizes(this.features.getSupportedPreviewSizes()), null, displayWidth, displayHeight, rotation);
      this.features.setPreviewSize(sizes.preview.width, sizes.preview.height);
      // With no picture size from the selector none is set here, and the result reports null, as
      // it does without a selector.
      if (sizes.picture != null) {
        this.features.parameters.setPictureSize(sizes.picture.width, sizes.picture.height);
      }
      pictureSize = sizes.picture;
    }
    if (focus) {
      this.features.applyBestFocusMode();
    }
    this.features.applyParameters(true);
    // Read back from the features after applying rather than taken from the selector.
    Camera.Size preview = this.features.getPreviewSize();
    this.previewSize = new Size(preview.width, preview.height);
    try {
      if (surface != null) {
        opened.setPreviewTexture(surface);
      }
      opened.setPreviewCallback((data, cam) -> {
        PreviewFrame frame = new PreviewFrame(data, this.previewSize.width, this.previewSize.height);
        for (PreviewFrameListener listener : (List<PreviewFrameListener>) this.previewListeners.items) {
          listener.onFrame(frame);
        }
      });
      opened.startPreview();
    } catch (IOException | RuntimeException e) {
      opened.release();
      throw e;
    }
    // Published only after the preview runs, so isConnected means a started preview.
    this.camera = opened;
    if (this.orientationListener != null) {
      this.orientationListener.onOrientationChanged(rotation);
    }
    notifyState("previewing");
    for (ControllerListener listener : (List<ControllerListener>) this.sessionListeners.items) {
      listener.onCameraEvent("camera_opened", String.valueOf(id));
    }
    return new CameraInitResult(id, this.previewSize, pictureSize);
  }

  private static List<Size> toSizes(List<Camera.Size> sizes) {
    List<Size> result = new ArrayList<>();
    if (sizes != null) {
      for (Camera.Size size : sizes) {
        result.add(new Size(size.width, size.height));
      }
    }
    return result;
  }

  private void notifyState(String state) {
    if (this.stateListener != null) {
      this.stateListener.onStateChanged(state);
    }
  }

  /**
   * Starts the preview again after a photo stopped it.
   */
  public void resumePreview() {
    Camera current = this.camera;
    if (current != null) {
      current.startPreview();
    }
  }

  /**
   * Clears the field first so other callers see it closed, and drops the frame callback before
   * stopping so no frame arrives during teardown; a second call finds null and sends no second
   * "closed".
   */
  public void close() {
    Camera current = this.camera;
    if (current != null) {
      this.camera = null;
      current.setPreviewCallback(null);
      current.stopPreview();
      current.release();
      notifyState("closed");
    }
  }

  public void capture(PhotoOptions options, PhotoResultHandler callback) {
    takePicture(options.shutter, options.flashEnabled, callback);
  }

  public void takePicture(boolean shutter, boolean flash, final PhotoResultHandler callback) {
    Camera current = this.camera;
    if (current == null) {
      callback.onError(new IllegalStateException("Camera is not open."));
      return;
    }
    // Flash is set on every shot, on or off, before the parameters are applied.
    this.features.setFlashMode(flash ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
    this.features.applyParameters(false);
    try {
      // A true shutter flag passes an empty shutter callback instead of null; only the JPEG
      // callback delivers data, to onPhotoTaken.
      current.takePicture(shutter ? () -> { } : null, null, (data, cam) -> callback.onPhotoTaken(data));
    } catch (RuntimeException e) {
      callback.onError(e);
    }
  }

  public void startVideo(File file, CameraOptions options, VideoCallback callback) {
    Camera current = this.camera;
    MediaRecorder mediaRecorder = null;
    try {
      if (current == null) {
        throw new IllegalStateException("Camera is not open.");
      }
      // Camera1 must be unlocked before a MediaRecorder can take it with setCamera.
      current.unlock();
      mediaRecorder = new MediaRecorder();
      mediaRecorder.setCamera(current);
      // MediaRecorder needs this order: source, output format, encoder, output file, then prepare
      // and start; without options the recorder's default bitrate applies.
      mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
      mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
      mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
      if (options != null) {
        mediaRecorder.setVideoEncodingBitRate(options.videoBitrate);
      }
      mediaRecorder.setOutputFile(file.getPath());
      mediaRecorder.prepare();
      mediaRecorder.start();
      this.recorder = mediaRecorder;
      this.videoFile = file;
      callback.onRecordingStarted();
    } catch (IOException | RuntimeException e) {
      if (mediaRecorder != null) {
        mediaRecorder.release();
      }
      if (current != null) {
        try {
          current.lock();
        } catch (RuntimeException ignored) {
        }
      }
      callback.onError(e);
    }
  }

  public void stopVideo(boolean keep, VideoCallback callback) {
    MediaRecorder mediaRecorder = this.recorder;
    if (mediaRecorder == null) {
      callback.onError(new IllegalStateException("No video is recording."));
      return;
    }
    // Cleared before stopping, so a second stopVideo reports an error even if this stop fails.
    this.recorder = null;
    try {
      try {
        mediaRecorder.stop();
      } finally {
        mediaRecorder.release();
        if (this.camera != null) {
          this.camera.reconnect();
        }
      }
      callback.onRecordingFinished(this.videoFile);
    } catch (IOException | RuntimeException e) {
      callback.onError(e);
    }
  }

  public void addPreviewListener(PreviewFrameListener listener) {
    this.previewListeners.add(listener);
  }

  public void removePreviewListener(PreviewFrameListener listener) {
    this.previewListeners.remove(listener);
  }

  public void addSessionListener(ControllerListener listener) {
    this.sessionListeners.add(listener);
  }

  public void removeSessionListener(ControllerListener listener) {
    this.sessionListeners.remove(listener);
  }

  public void setOrientationListener(OrientationListener listener) {
    this.orientationListener = listener;
  }

  public void setStateListener(SessionStateListener listener) {
    this.stateListener = listener;
  }
}
