package app.components;

import android.content.Context;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.Map;

/**
 * The process-wide state of the composer launcher the share flow opens, made once from the application injector by init.
 * Lead forms log their details through it.
 */
public class ComposerLauncher2 {
    public static ComposerLauncher2 instance;
    public final InjectorLike injector;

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

    /** Logs a lead form's details under the key its logging experiment gives. */
    public void log(String key, AnalyticsParams2 params, Context context) {
        AnalyticsEvent event = new AnalyticsEvent(key);
        for (Map.Entry<String, String> param : params.params.entrySet()) {
            event.setParam(param.getKey(), param.getValue());
        }
        ((DeprecatedAnalyticsLogger) this.injector.getApplicationInjector().getInstance(34198)).reportEvent(event);
    }
}
