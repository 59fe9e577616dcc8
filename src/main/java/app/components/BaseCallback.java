package app.components;

/**
 * Main thread task of a camera fragment: a FragmentCallback tells the fragment's host how its
 * camera opened.
 */
public abstract class BaseCallback implements Runnable {
  @Override
  public void run() {
    FragmentCallback callback = (FragmentCallback) this;
    Object listener = callback.fragment.listenerRef == null ? null : callback.fragment.listenerRef.get();
    if (listener instanceof CameraFragmentListener) {
      ((CameraFragmentListener) listener).onCameraInitialized(callback.result);
    }
  }
}
