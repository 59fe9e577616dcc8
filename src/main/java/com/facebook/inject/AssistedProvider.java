package com.facebook.inject;

import app.components.InjectorLike;

/**
 * A provider of the objects bound to one binding id, made with the caller's arguments.
 */
public class AssistedProvider extends AssistedProviderBase {
    public AssistedProvider(InjectorLike injector, int bindingId) {
        super(injector, bindingId);
    }

    public <T> T createRowSelectionHandler(String groupId, com.facebook.graphql.enums.GraphQLGroupAdminType adminType) {
        return provide("createRowSelectionHandler", groupId, adminType);
    }

    /** As the ads log context provider (binding 25353): the log contexts over the ads tracker. */
    public app.components.AdLogContextFactory get(app.components.AdTracker tracker) {
        return new app.components.AdLogContextFactory(tracker);
    }
}
