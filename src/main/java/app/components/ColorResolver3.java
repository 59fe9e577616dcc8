/*
 * Reads the colour that a Context's theme holds for a ColorToken's attribute.
 */
package app.components;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Resolves a ColorToken to a colour through the Context's theme.
 */
public final class ColorResolver3 {
    private ColorResolver3() {
    }

    public static int getColor(Context context, ColorToken token) {
        return resolve(context, token);
    }

    public static int resolve(Context context, ColorToken token) {
        // Index 0 of this one-attribute array is the token's attribute; 0 is returned when the
        // theme leaves it unset. The finally block recycles the array even when reading fails.
        TypedArray array = context.obtainStyledAttributes(new int[]{token.attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
