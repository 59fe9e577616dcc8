/*
 * Single-method listener that receives the new mute state.
 */
package app.components;

public interface MuteCallback {
  void onMuteChanged(boolean isMuted);
}
