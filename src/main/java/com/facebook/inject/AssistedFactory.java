package com.facebook.inject;

import app.components.InjectorContext;

/**
 * What the binding table holds for an assisted binding id: makes an object from the provider's
 * scope and the arguments the caller hands the provider's factory method, named by method.
 */
public interface AssistedFactory {
    Object create(InjectorContext scope, String method, Object... args);
}
