package app.components;

/**
 * A GravityDrawable under the name the guard's landing step uses: after the state changes, the
 * caller sets stateChanged and calls applyState, which lays the bitmap out again and redraws.
 */
public class IconDrawable extends GravityDrawable {
    public boolean stateChanged;

    public IconDrawable(IconState state) {
        super(state);
    }

    public static void applyState(IconDrawable drawable) {
        if (drawable.stateChanged) {
            drawable.stateChanged = false;
            drawable.dirty = true;
            invalidate(drawable);
        }
    }
}
