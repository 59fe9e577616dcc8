/*
 * Holds the collaborators for fetching an ad preview feed unit: a GraphQL method context, a JSON
 * serializer, a GraphQL executor and a feed unit loader, all built once in the constructor and
 * exposed as public final fields.
 */
package app.components;

import com.facebook.common.callercontext.CallerContextable;

public final class AdPreviewFetchMethod implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.api.FetchAdPreviewFeedUnitMethod";
    public final GraphQLMethodContext graphQlClient;
    public final JsonSerializer2 executor;
    public final GraphQlExecutor previewStore;
    public final FeedUnitLoader feedUnitLoader;

    /**
     * The serializer comes from a factory that takes no context; the other three are built from
     * the same injector context.
     */
    public AdPreviewFetchMethod(InjectorContext context) {
        this.graphQlClient = new GraphQLMethodContext(context);
        this.executor = JsonSerializerFactory.create();
        this.previewStore = GraphQlExecutor.create(context);
        this.feedUnitLoader = FeedUnitLoader.create(context);
    }
}
