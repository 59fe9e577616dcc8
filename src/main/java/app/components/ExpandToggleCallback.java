/*
 * Callback told the new expanded state each time the upsell dialog's toggle text is clicked.
 */
package app.components;

public interface ExpandToggleCallback {
    void onExpandChanged(boolean expanded);
}
