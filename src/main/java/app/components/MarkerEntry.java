package app.components;

import com.facebook.android.maps.model.LatLng;

/** Small data class holding a marker's position and its data for clustering. */
public final class MarkerEntry {

  /** The data associated with the marker. */
  public Object item;
  public com.facebook.graphservice.modelutil.GSTModelShape1S0000000 place;

  /** The position of the marker. */
  public LatLng position;

  public boolean dirty;

  public boolean visible;

  public boolean selected;

  /** Politely constructs a marker entry for the provided {@code position} and it's {@code item}. */
  public MarkerEntry(final LatLng position, final Object item) {
    // A new entry starts hidden, unselected and not dirty until its flags are set.
    visible = false;
    selected = false;
    dirty = false;
    this.position = position;
    this.item = item;
  }
}
