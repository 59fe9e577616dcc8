package com.facebook.inject;

import app.components.InjectorContext;
import app.components.InjectorLike;

/**
 * A provider over an injector scope and one binding id. Its factory methods make objects through
 * that id: the binding table gives the id's AssistedFactory, which builds the object for the
 * factory method from this scope and the caller's arguments.
 */
public class AssistedProviderBase extends InjectorContext {
    public final int bindingId;

    public AssistedProviderBase(InjectorLike injector, int bindingId) {
        super(0, injector);
        this.bindingId = bindingId;
    }

    @SuppressWarnings("unchecked")
    protected final <T> T provide(String method, Object... args) {
        return (T) ((AssistedFactory) getInstance(this.bindingId)).create(this, method, args);
    }
}
