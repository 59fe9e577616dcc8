package app.components;

/**
 * The session's link back to the LiteCameraFragment that made it.
 */
public final class FragmentEventListener {
  public final LiteCameraFragment fragment;

  public FragmentEventListener(LiteCameraFragment fragment) {
    this.fragment = fragment;
  }
}
