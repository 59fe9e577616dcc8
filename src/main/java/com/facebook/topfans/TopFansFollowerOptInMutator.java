package com.facebook.topfans;

import app.components.FutureUtil;
import app.components.GraphQLRequestFactory;
import app.components.GraphQlExecutor;
import app.components.GraphQlMutationBase;
import app.components.InjectorContext;
import app.components.OptInListener;
import app.components.ServiceLocator;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

/**
 * Sends a follower's top fans opt-in choice for a page with "TopFanOptInMutation" (variables
 * page_id and opt_in). The outcome goes, on the main thread, to the listener set when it arrives;
 * none when the listener was cleared.
 */
public final class TopFansFollowerOptInMutator {
    public final InjectorContext injector;
    public OptInListener listener;
    /** The answer the server holds: the fetched one, then each accepted change. */
    public boolean optedIn;

    public TopFansFollowerOptInMutator(InjectorContext injector) {
        this.injector = injector;
    }

    public static TopFansFollowerOptInMutator get(InjectorContext injector) {
        return new TopFansFollowerOptInMutator(injector);
    }

    public void setOptIn(String pageId, final boolean optIn) {
        GraphQlMutationBase mutation = new GraphQlMutationBase("TopFanOptInMutation");
        mutation.setString("page_id", pageId);
        mutation.setBoolean("opt_in", optIn);
        FutureUtil.addCallback(GraphQlExecutor.getInstance(injector).mutate(GraphQLRequestFactory.create(mutation)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                optedIn = optIn;
                if (listener != null) {
                    listener.onSuccess(optIn);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }
        }, (Executor) ServiceLocator.getService(0, 34310, injector));
    }
}
