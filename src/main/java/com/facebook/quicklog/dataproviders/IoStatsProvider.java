package com.facebook.quicklog.dataproviders;

import app.components.InjectorContext;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49370): it has what the
 * factory calls and nothing more.
 */
public final class IoStatsProvider {
    public static volatile IoStatsProvider instance;

    public IoStatsProvider(InjectorContext injector) {
    }
}
