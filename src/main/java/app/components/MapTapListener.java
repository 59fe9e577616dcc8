/*
 * On a picked location, forwards a tap to the pin held by the PinHolder and ignores the picked
 * coordinates.
 */
package app.components;

import com.facebook.android.maps.model.LatLng;

public final class MapTapListener implements LocationPickListener {
  public final PinHolder owner;

  public MapTapListener(final PinHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onLocationPicked(final LatLng latLng) {
    final MapMarker placeWithQuestions = owner.pin;
    // With no pin held, a tap throws rather than being ignored.
    if (placeWithQuestions == null) {
      throw new UnsupportedOperationException();
    }
    placeWithQuestions.handleTap();
  }
}
