package com.facebook.inject;

import app.components.InjectorLike;

/**
 * A provider of the objects bound to one binding id, made with the caller's arguments.
 */
public class APAProviderShape0S0000000 extends AssistedProviderBase {
    public APAProviderShape0S0000000(InjectorLike injector, int bindingId) {
        super(injector, bindingId);
    }

    public <T> T getPermissionRequester(android.app.Activity activity) {
        return provide("getPermissionRequester", activity);
    }
}
