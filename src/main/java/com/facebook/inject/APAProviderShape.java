package com.facebook.inject;

import app.components.InjectorLike;

/**
 * A provider of the objects bound to one binding id, made with the caller's arguments.
 */
public class APAProviderShape extends AssistedProviderBase {
    public APAProviderShape(InjectorLike injector, int bindingId) {
        super(injector, bindingId);
    }

    public <T> T create(Object dataSource) {
        return provide("create", dataSource);
    }
}
