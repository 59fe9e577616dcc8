/*
 * Adapts a DrawCallback to the pre-draw listener used before API 16.
 */
package app.components;

import android.view.ViewTreeObserver;

public final class PreDrawListenerAdapter implements ViewTreeObserver.OnPreDrawListener {
  public final DrawCallback callback;

  public PreDrawListenerAdapter(DrawCallback callback) {
    this.callback = callback;
  }

  @Override
  public final boolean onPreDraw() {
    callback.notifyDrawn();
    // Returning true lets the pending draw go ahead.
    return true;
  }
}
