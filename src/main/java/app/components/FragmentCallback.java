/*
 * Carries a CameraFragment and a CameraInitResult as final fields on a BaseCallback, adding no
 * behaviour.
 */
package app.components;

public final class FragmentCallback extends BaseCallback {
  public final CameraFragment fragment;
  public final CameraInitResult result;

  public FragmentCallback(CameraFragment fragment, CameraInitResult result) {
    super();
    this.fragment = fragment;
    this.result = result;
  }
}
