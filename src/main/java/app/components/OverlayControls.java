/*
 * Interface for an overlay control that can expand, show, hide, be enabled or disabled, and take a
 * click listener.
 */
package app.components;

import android.view.View;

public interface OverlayControls {
  void expand();
  void show();
  void hide();
  void setEnabled(boolean enabled);
  void setClickListener(View.OnClickListener listener);
}
