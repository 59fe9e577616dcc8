// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

/**
 * A task the map runs on its thread.
 */
public abstract class BaseRunnable implements Runnable {
}
