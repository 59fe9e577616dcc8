package app.components;

import com.facebook.maps.GenericMapsFragment;

/** Quick task that hands the map to the {@link GenericMapsFragment}. */
public final class FragmentRefreshUpdate implements MapUpdate {
  public final GenericMapsFragment fragment;

  public FragmentRefreshUpdate(final GenericMapsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void apply(final MapDelegate googleMap) {
    // Passes the fragment and the applied map to the fragment's static helper.
    GenericMapsFragment.A02(fragment, googleMap);
  }
}
