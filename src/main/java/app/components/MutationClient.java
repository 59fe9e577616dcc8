package app.components;

/**
 * Sends the games' mutations (binding 49161) through the app's GraphQL executor.
 */
public final class MutationClient {
    public final GraphQlExecutor executor;

    public MutationClient(InjectorLike injector) {
        this.executor = GraphQlExecutor.get(injector);
    }
}
