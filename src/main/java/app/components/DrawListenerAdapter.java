/*
 * Adapts a DrawCallback to the view tree's on-draw listener by forwarding every onDraw call to
 * notifyDrawn.
 */
package app.components;

import android.view.ViewTreeObserver;

public final class DrawListenerAdapter implements ViewTreeObserver.OnDrawListener {
  public final DrawCallback callback;

  public DrawListenerAdapter(DrawCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onDraw() {
    callback.notifyDrawn();
  }
}
