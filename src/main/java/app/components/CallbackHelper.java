package app.components;

/**
 * Tells photo handlers of errors on the main thread.
 */
public final class CallbackHelper {
  private CallbackHelper() {
  }

  public static void notifyError(final PhotoResultHandler callback, final Exception error) {
    if (ThreadUtils.isMainThread()) {
      callback.onError(error);
    } else {
      ThreadUtils.runOnMainThread(() -> callback.onError(error));
    }
  }
}
