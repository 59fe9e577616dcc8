/*
 * Receives the outcome of one action; notifyListener calls at most one of its methods, once.
 */
package app.components;

public interface SaveActionListener {
  void onFailure();

  void onSuccess();
}
