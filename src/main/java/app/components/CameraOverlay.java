package app.components;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a LiteCameraFragment: its camera view, filling it.
 */
public final class CameraOverlay extends FrameLayout {
  public final CameraView cameraView;

  public CameraOverlay(Context context, CameraView cameraView) {
    super(context);
    this.cameraView = cameraView;
    addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }
}
