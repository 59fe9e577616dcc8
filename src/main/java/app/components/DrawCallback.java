/*
 * Receives a notification each time an observed view tree is drawn or about to be drawn.
 */
package app.components;

public interface DrawCallback {
  void notifyDrawn();
}
