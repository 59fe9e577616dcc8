/*
 * Callback for a map load failure, carrying a message string.
 */
package app.components;

public interface MapLoadListener {
    void onFailure(String message);
}
