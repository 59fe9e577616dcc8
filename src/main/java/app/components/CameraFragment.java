/*
 * Hosts a CameraView that hands preview frames to a DocAuthManager. onCreateView builds the view,
 * and onViewCreated applies an optional starting facing and installs a FragmentPreviewListener.
 * onFrame passes each frame's data to the manager while docAuthManagerRef still reaches one.
 * onPause stops the preview, and onResume restarts the camera when the view is available.
 * capturePhoto, onPause and onResume all use cameraView, so onCreateView must have run first.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.smartcapture.docauth.DocAuthManager;

import java.lang.ref.WeakReference;

/**
 * Fragment showing a camera preview that passes preview frames to the
 * document auth manager.
 */
public final class CameraFragment extends Fragment implements PreviewFrameListener {
  public CameraView cameraView;
  public WeakReference<DocAuthManager> docAuthManagerRef;
  public WeakReference listenerRef;

  /**
   * Capture one photo from the active camera.
   */
  public static void capturePhoto(
          CameraFragment self,
          int quality,
          CaptureResultCallback callback) {
    // The request carries the caller's quality with shutter set, and the result reaches callback
    // through a CapturePhotoResultListener tied to this fragment.
    CaptureRequestBuilder builder = new CaptureRequestBuilder();
    builder.quality = quality;
    builder.shutter = true;
    CapturePhotoResultListener listener = new CapturePhotoResultListener(self, callback);
    self.cameraView.controller.capture(builder.build(), listener);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    // The activity's simple class name is passed to the view, so this dereferences getActivity()
    // and needs an attached fragment.
    FragmentActivity activity = this.getActivity();
    CameraView cameraView = new CameraView(
            activity,
            null,
            0,
            null,
            activity.getClass().getSimpleName());
    this.cameraView = cameraView;
    return this.cameraView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // A0H is read for initial_camera_facing as a serialized CameraFacing, while LiteCameraFragment
    // reads the same key as an int; without the bundle or key the view keeps its own facing.
    Bundle bundle = super.A0H;
    if (bundle != null) {
      CameraFacing serializable = (CameraFacing) bundle.getSerializable("initial_camera_facing");
      if (serializable != null) {
        cameraView.setFacing(serializable);
      }
    }
    cameraView.setPreviewFrameListener(new FragmentPreviewListener(this));
    cameraView.setFocusEnabled(false);
    cameraView.focusTracking = false;
  }

  @Override
  public void onFrame(PreviewFrame frame) {
    // Frames are dropped when no manager was set or it has been collected; the weak reference
    // keeps the fragment from holding the manager alive.
    WeakReference<DocAuthManager> reference = this.docAuthManagerRef;
    if (reference != null) {
      DocAuthManager manager = reference.get();
      if (manager != null) {
        manager.onPreviewFrame(frame.getData());
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    this.cameraView.stopPreview();
  }

  @Override
  public void onResume() {
    super.onResume();
    CameraView cameraView = this.cameraView;
    // stopped is cleared before the availability check, so it is reset even when the camera can't
    // start yet.
    cameraView.stopped = false;
    if (cameraView.isAvailable()) {
      CameraView.startCamera(cameraView);
    }
  }

}
