package app.components;

import android.content.Context;

/**
 * The size, in pixels, that full-width photos are fetched at: the width of the screen.
 */
public final class SizeProvider {
    private final Context context;

    public SizeProvider(Context context) {
        this.context = context;
    }

    public static SizeProvider get(InjectorContext injector) {
        return new SizeProvider(injector.getContext());
    }

    public int getSize() {
        return this.context.getResources().getDisplayMetrics().widthPixels;
    }
}
