package app.components;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Starts a session's camera once its view's surface is there, unless the view is stopped, and
 * closes it when the surface goes.
 */
public final class TextureListener implements TextureView.SurfaceTextureListener {
  public final CameraSession session;

  public TextureListener(CameraSession session) {
    this.session = session;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    CameraView cameraView = this.session.cameraView;
    if (cameraView != null && !cameraView.stopped) {
      CameraView.startCamera(cameraView);
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    CameraView cameraView = this.session.cameraView;
    if (cameraView != null) {
      cameraView.stopPreview();
    }
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }
}
