/*
 * MAIN is bound to the main Looper when the class loads. As a result, runOnMainThread always
 * queues the work, even when called on the main thread.
 */
package app.components;

import android.os.Handler;
import android.os.Looper;

/**
 * Main thread helpers.
 */
public final class ThreadUtils {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private ThreadUtils() {
  }

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static void runOnMainThread(Runnable runnable) {
    MAIN.post(runnable);
  }
}
