/*
 * Bundles what the edit flow needs, all resolved from one injector at construction: a scoped
 * provider used later to look up the error reporter, the viewer id supplier, the submitter and the
 * mutation executor.
 */
package app.components;

public final class EditQuestionServices {
    public EditQuestionServices(InjectorContext manager) {
        this.executor = new ScopedProvider(1, manager);
        ContextProvider.getContext(manager);
        this.sessionStore = ViewerIdProvider.get(manager);
        this.graphQlClient = AsyncDraftSaver.get(manager);
        this.mutationExecutor = GraphQlExecutor.get(manager);
    }

    public ScopedProvider executor;
    public final AsyncDraftSaver graphQlClient;
    public final GraphQlExecutor mutationExecutor;
    public final SupplierBase sessionStore;
}
