package com.facebook.inject;

import app.components.InjectorLike;

/**
 * A provider of the objects bound to one binding id, made with the caller's arguments.
 */
public class MergedAssistedProvider extends AssistedProviderBase {
    public MergedAssistedProvider(InjectorLike injector, int bindingId) {
        super(injector, bindingId);
    }
}
