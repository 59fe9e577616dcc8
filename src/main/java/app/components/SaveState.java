/*
 * Hooks the state machine calls when leaving one state and entering another.
 */
package app.components;

public interface SaveState {
  void onExit();

  void onEnter();
}
