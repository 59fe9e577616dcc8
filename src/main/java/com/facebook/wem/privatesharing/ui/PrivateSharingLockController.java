package com.facebook.wem.privatesharing.ui;

import app.components.GraphQLRequest;
import app.components.GraphQlExecutor;
import app.components.GraphQlMutationBase;
import app.components.InjectorLike;
import app.components.ResultCallback3;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Locks or unlocks the viewer's profile on the server (WemPrivateSharingSetLockMutation, variable
 * locked). The callback gets the GraphQLResult, whose model holds the profile's status after the
 * change in field 0x115, or the failure.
 */
public class PrivateSharingLockController {
    private final InjectorLike injector;

    public PrivateSharingLockController(InjectorLike injector) {
        this.injector = injector;
    }

    public void setLocked(boolean locked, ResultCallback3 callback) {
        GraphQlMutationBase mutation = new GraphQlMutationBase("WemPrivateSharingSetLockMutation");
        mutation.setBoolean("locked", locked);
        Futures.addCallback(GraphQlExecutor.getInstance(this.injector).execute(GraphQLRequest.create(mutation)), callback, MoreExecutors.directExecutor());
    }
}
