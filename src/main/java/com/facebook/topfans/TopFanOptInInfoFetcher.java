/*
 * Each fetch builds the query, runs it through the executor's GraphQL client and stores the
 * resulting future in pendingFetch. Both callback paths compare their own future with that shared
 * field, so only the newest fetch ever reports, and it clears the field first. Callbacks run on
 * the executor found under service 34310.
 */
package com.facebook.topfans;

import app.components.FetchCallback;
import app.components.FutureUtil;
import app.components.GraphQLRequest2;
import app.components.GraphQlExecutor;
import app.components.GraphQlMutationBase;
import app.components.InjectorContext;
import app.components.ScopedProvider;
import app.components.ServiceLocator;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Fetches what the top fans opt-in screen shows of a page with "TopFanOptInInfoQuery" (variable
 * page_id), answered by a "page" with "name", "viewer_top_fan_opt_in" and, optionally,
 * "community_card_uri". The answer reaches the callback on the main thread, unless the fetch was
 * dropped (pendingFetch cleared or replaced) meanwhile.
 */
public final class TopFanOptInInfoFetcher {
    public final ScopedProvider injector;
    public ListenableFuture pendingFetch;

    public TopFanOptInInfoFetcher(InjectorContext injector) {
        this.injector = new ScopedProvider(2, injector);
    }

    public void fetch(final FetchCallback callback, String pageId) {
        GraphQlMutationBase query = new GraphQlMutationBase("TopFanOptInInfoQuery");
        query.setString("page_id", pageId);
        final ListenableFuture future = GraphQlExecutor.getInstance(injector).execute(GraphQLRequest2.create(query));
        // This is set before the callback is attached, so a later fetch replaces it and the
        // earlier answer is silently dropped by the identity check.
        pendingFetch = future;
        FutureUtil.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // This is an identity check, not equality. Example: fetch A, then fetch B; when A
                // completes, pendingFetch holds B, so A returns here without calling anything.
                if (pendingFetch != future) {
                    return;
                }
                pendingFetch = null;
                Object page = ((GSTModelShape1S0000000) ((GraphQLResult) result).value).fields.get("page");
                // A missing page, or one that is not a model tree, is reported as a failure naming
                // the requested page id.
                if (!(page instanceof GSTModelShape1S0000000)) {
                    callback.onFailure(new IllegalStateException("No page " + query.variables.get("page_id")));
                    return;
                }
                Map fields = ((GSTModelShape1S0000000) page).fields;
                // A missing or non-Boolean "viewer_top_fan_opt_in" reads as false, and a missing
                // community_card_uri is passed on as null.
                callback.onFetched((String) fields.get("name"), Boolean.TRUE.equals(fields.get("viewer_top_fan_opt_in")), (String) fields.get("community_card_uri"));
            }

            @Override
            public void onFailure(Throwable error) {
                if (pendingFetch != future) {
                    return;
                }
                pendingFetch = null;
                callback.onFailure(error);
            }
        }, (Executor) ServiceLocator.getService(0, 34310, injector));
    }
}
