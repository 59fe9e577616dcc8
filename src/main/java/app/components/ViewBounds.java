/*
 * Holds one Rect starting at all zeros; the reference is final, but its coordinates can change.
 */
package app.components;

import android.graphics.Rect;

public final class ViewBounds {
    public final Rect bounds = new Rect(0, 0, 0, 0);

    public ViewBounds() {
    }
}
