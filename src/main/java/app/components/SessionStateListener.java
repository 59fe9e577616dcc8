package app.components;

/**
 * Hears the state of a camera (opened, previewing, closed).
 */
public interface SessionStateListener {
  void onStateChanged(String state);
}
