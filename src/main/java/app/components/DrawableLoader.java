package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawable resources against a Context's theme.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int drawableResId) {
        return context.getDrawable(drawableResId);
    }
}
