/*
 * Bundles a marker's index and visibility with the bitmap and canvas its cluster icon is drawn
 * onto.
 */
package app.components;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** An internal class for tracking drawing work for cluster icons. */
public final class ClusterBitmapTask extends ClusterItemEntry {
  public final Bitmap bitmap;
  public final MapMarker owner;
  public final Canvas canvas;

  public ClusterBitmapTask(
      final MapMarker owner, final Bitmap bitmap, final Canvas canvas, final int index, final boolean visible) {
    super(owner, index, visible);
    // Kept typed as MapMarker alongside the entry's ClusterItem item field, which receives the
    // same object.
    this.owner = owner;
    this.bitmap = bitmap;
    this.canvas = canvas;
  }
}
