package app.components;

/**
 * Formats dates and times for display; the app binds one under id 10528.
 */
public interface DateFormatter {

    static DateFormatter getInstance(InjectorLike injector) {
        return (DateFormatter) ServiceLocator.getService(0, 10528, injector);
    }

    /** The time of day of the moment in milliseconds, in the style given. */
    String formatTime(Integer style, long millis);

    /** The date of the moment in milliseconds, in the style given. */
    String format(Integer style, long millis);
}
