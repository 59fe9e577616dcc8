/*
 * Gathers three dependencies from one injector at construction: the primary mobile config manager
 * (stored as logger), a SaveConfig and the Android context.
 */
package app.components;

import android.content.Context;

public final class SaveDependencies {
    public final Context context;
    public final SaveConfig experiments;
    public final GatekeeperStore2 logger;

    public SaveDependencies(InjectorContext injector) {
        this.logger = MobileConfigModule.getPrimaryManager(injector);
        this.experiments = new SaveConfig(injector);
        this.context = ContextProvider.getContext(injector);
    }
}
