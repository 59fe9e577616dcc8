package com.facebook.inject;

import app.components.InjectorLike;

/**
 * A provider of the objects bound to one binding id, made with the caller's arguments.
 */
public class APAProvider extends AssistedProviderBase {
    public APAProvider(InjectorLike injector, int bindingId) {
        super(injector, bindingId);
    }

    public <T> T createSession(String sessionId, android.net.Uri mediaUri, Object callback, Object logger) {
        return provide("createSession", sessionId, mediaUri, callback, logger);
    }
}
