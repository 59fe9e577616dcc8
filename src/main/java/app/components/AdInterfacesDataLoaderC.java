/*
 * Creates a GraphQL executor from the injector and stores it, then runs service registration on
 * the same injector.
 */
package app.components;

public final class AdInterfacesDataLoaderC {

    public final GraphQlExecutor graphQlExecutor;

    public AdInterfacesDataLoaderC(InjectorContext injector) {
        this.graphQlExecutor = GraphQlExecutor.create(injector);
        ServiceRegistrar.register(injector);
    }
}
