package com.facebook.adinterfaces;

import app.components.InjectorContext;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49249): it has what the
 * factory calls and nothing more.
 */
public final class AdInterfacesUriMapHelper {
    public AdInterfacesUriMapHelper(InjectorContext injector) {
    }
}
