package app.components;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The process-wide state of the composer launcher the share flow opens, made once from the application injector by init.
 */
public class ComposerLauncher2 {
    public static ComposerLauncher2 instance;
    public final InjectorLike injector;
    /**
     * The surveys that lead forms asked for, by their logging key, with the form's parameters: no
     * survey service runs here, so the requests are kept.
     */
    public final Map<String, LogParams> requested = new LinkedHashMap<>();

    public ComposerLauncher2(InjectorLike injector) {
        this.injector = injector;
    }

    public static synchronized void init(InjectorLike injector) {
        if (instance == null) {
            instance = new ComposerLauncher2(injector.getApplicationInjector());
        }
    }

    public static ComposerLauncher2 getInstance(InjectorLike injector) {
        init(injector);
        return instance;
    }

    /** Asks for the survey of the logging key, with the parameters of the form that was left. */
    public void log(String key, LogParams params, Context context) {
        this.requested.put(key, params);
    }
}
