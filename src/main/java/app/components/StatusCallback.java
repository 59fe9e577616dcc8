/*
 * Listener with one method, taking no arguments, called on a status change.
 */
package app.components;

public interface StatusCallback {
  void onStatusChanged();
}
