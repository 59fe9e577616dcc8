package app.components;

import android.content.Context;

/**
 * Resolves colour resources against a Context's theme.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
