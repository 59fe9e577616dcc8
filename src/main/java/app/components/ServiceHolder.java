/*
 * Looks up a GraphQlExecutor and an AsyncDraftSaver once from the injector context and keeps them
 * in final fields.
 */
package app.components;

public final class ServiceHolder {
    public final GraphQlExecutor sessionStore;
    public final AsyncDraftSaver userStore;

    public ServiceHolder(InjectorContext context) {
        this.sessionStore = GraphQlExecutor.get(context);
        this.userStore = AsyncDraftSaver.get(context);
    }
}
