package app.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Sets up the UI component framework once per process, before the first screen uses it: debug
 * mode follows the app's debuggable flag.
 */
public class ComponentInitializer {
    private final Context context;
    private boolean initialized;

    public ComponentInitializer(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public static void init(InjectorLike injector) {
        ((ComponentInitializer) ServiceLocator.getSingleton(34259, injector)).initialize();
    }

    public synchronized void initialize() {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        ComponentsConfig.isDebugModeEnabled = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
