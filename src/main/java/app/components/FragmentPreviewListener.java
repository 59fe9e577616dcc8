package app.components;

/**
 * Hears a CameraFragment's camera open: the fragment then gets its preview frames, and its host
 * hears of it on the main thread (FragmentCallback).
 */
public final class FragmentPreviewListener implements CameraSessionListener {
  public final CameraFragment fragment;

  public FragmentPreviewListener(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCameraError(Exception error) {
    ThreadUtils.runOnMainThread(new FragmentCallback(this.fragment, null));
  }

  @Override
  public void onCameraInitialized(CameraInitResult result) {
    this.fragment.cameraView.controller.addPreviewListener(this.fragment);
    ThreadUtils.runOnMainThread(new FragmentCallback(this.fragment, result));
  }
}
