/*
 * Reports one bitmap load back to the map view through its static setSelectedIcon, tagged with the
 * index fixed at construction.
 */
package app.components;

import android.graphics.Bitmap;

/** Create a {@link BitmapCallback} to only handle the current index. */
public final class ClusterImageCallback implements BitmapCallback {
  public final CrowdsourcingMapView view;
  public final int index;

  public ClusterImageCallback(final CrowdsourcingMapView view, final int index) {
    this.view = view;
    this.index = index;
  }

  @Override
  public final void onImageLoadFailed() {
    // A failed load still calls setSelectedIcon, with a null bitmap, for the same index.
    CrowdsourcingMapView.setSelectedIcon(view, null, index);
  }

  @Override
  public final void onImageLoaded(final Bitmap bitmap) {
    CrowdsourcingMapView.setSelectedIcon(view, bitmap, index);
  }
}
