package app.components;

/**
 * Milliseconds of scroll animation per pixel: one pixel takes one millisecond at mdpi, less on
 * denser screens, so a move takes as long on any screen.
 */
public final class DisplayScaleFactor {
    public final float scaleFactor;

    public DisplayScaleFactor(InjectorContext injector) {
        this.scaleFactor = 1.0f / injector.getContext().getResources().getDisplayMetrics().density;
    }
}
