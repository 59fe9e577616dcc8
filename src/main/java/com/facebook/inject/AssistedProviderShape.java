package com.facebook.inject;

import app.components.InjectorLike;

/**
 * A provider of the objects bound to one binding id, made with the caller's arguments.
 */
public class AssistedProviderShape extends AssistedProviderBase {
    public AssistedProviderShape(InjectorLike injector, int bindingId) {
        super(injector, bindingId);
    }

    public <T> T createUploadResult(String photoId, android.net.Uri photoUri, Object callback, Object flowStateManager) {
        return provide("createUploadResult", photoId, photoUri, callback, flowStateManager);
    }

    public app.components.PermissionRequester getPermissionsManager(android.app.Activity activity) {
        return provide("getPermissionsManager", activity);
    }
}
