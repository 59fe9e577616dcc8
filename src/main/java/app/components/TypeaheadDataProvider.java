package app.components;

/**
 * Makes the request builders of a connection service's GraphQL connections, over the app's
 * GraphQL executor.
 */
public class TypeaheadDataProvider {
    public final GraphQlExecutor executor;

    public TypeaheadDataProvider(GraphQlExecutor executor) {
        this.executor = executor;
    }

    public static TypeaheadDataProvider create(InjectorLike scope) {
        return new TypeaheadDataProvider(GraphQlExecutor.getInstance(scope));
    }

    public RequestBuilder create(String scopeId, AudienceOption audienceOption) {
        return new RequestBuilder(this.executor, scopeId, audienceOption);
    }
}
