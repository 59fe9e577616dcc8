/*
 * Registers a DrawCallback on a ViewTreeObserver at construction and removes it in detach. On API
 * 16 and later it adds an on-draw listener, and before that a pre-draw listener. detach repeats
 * the same version test, so it removes the same kind of listener that was added.
 */
package app.components;

import android.os.Build;
import android.view.ViewTreeObserver;

public final class DrawListenerHolder {
  private ViewTreeObserver observer;
  private ViewTreeObserver.OnDrawListener mOnDrawListener;
  private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener;

  public DrawListenerHolder(ViewTreeObserver observer, DrawCallback callback) {
    this.observer = observer;
    if (Build.VERSION.SDK_INT >= 16) {
      mOnDrawListener = new DrawListenerAdapter(callback);
      observer.addOnDrawListener(mOnDrawListener);
    } else {
      mOnPreDrawListener = new PreDrawListenerAdapter(callback);
      observer.addOnPreDrawListener(mOnPreDrawListener);
    }
  }

  public final void detach() {
    // After a successful detach, observer is null, so later calls do nothing. A dead observer is
    // skipped, because the platform rejects calls on an observer that is no longer alive.
    if (observer != null && observer.isAlive()) {
      if (Build.VERSION.SDK_INT >= 16) {
        observer.removeOnDrawListener(mOnDrawListener);
      } else {
        observer.removeOnPreDrawListener(mOnPreDrawListener);
      }
      observer = null;
    }
  }
}
