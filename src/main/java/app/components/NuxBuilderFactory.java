/*
 * Each call hands out a fresh NuxBuilder whose style starts as PRIMARY.
 */
package app.components;

import android.content.Context;

/**
 * Starts building a NUX tip.
 */
public final class NuxBuilderFactory {
    private NuxBuilderFactory() {
    }

    public static NuxBuilder newBuilder(Context context) {
        return new NuxBuilder(context);
    }
}
