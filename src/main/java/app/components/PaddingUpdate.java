/*
 * Sets map padding with a fixed top inset and a caller-chosen bottom inset, leaving left and right
 * at zero.
 */
package app.components;

import com.facebook.maps.GenericMapsFragment;

/** Simple task for setting map padding to a given value. */
public final class PaddingUpdate implements MapUpdate {
  public final GenericMapsFragment source;
  public final int padding;

  public PaddingUpdate(final GenericMapsFragment source, final int padding) {
    this.source = source;
    this.padding = padding;
  }

  @Override
  public final void apply(final MapDelegate googleMap) {
    // The 40 dp top is converted to pixels with the source fragment's context; padding is passed
    // unconverted.
    googleMap.setPadding(0, DimensionUtils2.dpToPx(source.context, 40.0F), 0, padding);
  }
}
