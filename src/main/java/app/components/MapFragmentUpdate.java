package app.components;

import com.facebook.maps.GenericMapsFragment;

/** A command that configures the given map and registers the fragment with it. */
public final class MapFragmentUpdate implements MapUpdate {

  public final GenericMapsFragment fragment;

  public MapFragmentUpdate(final GenericMapsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void apply(final MapDelegate googleMap) {
    final GenericMapsFragment fragment = this.fragment;
    googleMap.getUiSettings().setControlsEnabled(false);
    googleMap.setMyLocationEnabled(true);
    fragment.A07 = true;
    // The fragment is flagged and registered as listener only after controls are disabled and
    // my-location is enabled.
    googleMap.setListener(fragment);
  }
}
