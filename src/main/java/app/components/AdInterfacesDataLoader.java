/*
 * Gets a GraphQL executor from the injector and keeps it, then registers services with that same
 * injector while constructing.
 */
package app.components;

public final class AdInterfacesDataLoader {

    public final GraphQlExecutor graphQlExecutor;

    public AdInterfacesDataLoader(InjectorContext injector) {
        this.graphQlExecutor = GraphQlExecutor.create(injector);
        ServiceRegistrar.register(injector);
    }
}
