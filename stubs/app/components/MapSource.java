// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

/**
 * A source of items for a cluster overlay: it groups its items into the clusters the map shows.
 */
public interface MapSource {
}
