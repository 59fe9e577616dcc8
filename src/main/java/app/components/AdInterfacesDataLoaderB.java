/*
 * Keeps a GraphQL executor created from the injector, then registers services with that injector,
 * in the same order as AdInterfacesDataLoader.
 */
package app.components;

public final class AdInterfacesDataLoaderB {

    public final GraphQlExecutor graphQlExecutor;

    public AdInterfacesDataLoaderB(InjectorContext injector) {
        this.graphQlExecutor = GraphQlExecutor.create(injector);
        ServiceRegistrar.register(injector);
    }
}
