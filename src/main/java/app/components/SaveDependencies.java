package app.components;

import android.content.Context;

/**
 * Collaborators for the bottom sheet decision. The field named logger holds the MobileConfigModule
 * primary manager, which is read as a gatekeeper.
 */
public final class SaveDependencies {
    public final Context context;
    public final ExperimentsReader experiments;
    public final GatekeeperStore2 logger;

    public SaveDependencies(InjectorContext injector) {
        this.logger = MobileConfigModule.getPrimaryManager(injector);
        this.experiments = new ExperimentsReader(injector);
        this.context = ContextProvider.get(injector);
    }
}
