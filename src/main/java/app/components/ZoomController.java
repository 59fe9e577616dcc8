/*
 * Zoom contract: ask whether zooming is possible or active, set a level, report offset changes,
 * and set or remove a listener.
 */
package app.components;

public interface ZoomController {
  boolean canZoom();
  boolean isZoomed();
  void onOffsetChanged(int offset);
  void removeZoomListener(BaseComponentView listener);
  void setZoomLevel(int level);
  void setZoomListener(BaseComponentView listener);
}
