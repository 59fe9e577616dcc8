package app.components;

import android.util.Log;

/**
 * The ad interfaces screens' logger, one made for each controller.
 */
public class AdInterfacesLogger {

    public static AdInterfacesLogger create(InjectorContext injector) {
        return new AdInterfacesLogger();
    }

    public void warn(Class source, String message) {
        Log.w(source.getSimpleName(), message);
    }

    /** Logs an event of the screens with its detail. */
    public void logEvent(String event, String detail) {
        Log.i("AdInterfaces", event + ": " + detail);
    }

    /** Logs a caught exception under the class that caught it. */
    public void logException(Class source, String message, Throwable cause) {
        Log.w(source.getSimpleName(), message, cause);
    }
}
