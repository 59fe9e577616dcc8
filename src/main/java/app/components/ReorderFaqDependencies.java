/*
 * Gathers what saving a reorder needs: viewerContext supplies the viewer id, mutationExecutor runs
 * the request, graphQlExecutor submits the resulting future with a callback, and
 * graphServiceHolder serves ReorderCallback's error reporting.
 */
package app.components;

/**
 * Dependencies for {@link ReorderFaqFragment}
 */
public final class ReorderFaqDependencies {
    public final AsyncDraftSaver graphQlExecutor;
    public final GraphQlExecutor mutationExecutor;
    public final SupplierBase viewerContext;
    public ScopedProvider graphServiceHolder;

    public ReorderFaqDependencies(final InjectorContext injector) {
        super();
        this.graphServiceHolder = new ScopedProvider(1, injector);
        ContextProvider.getContext(injector);
        this.viewerContext = ViewerIdProvider.get(injector);
        this.graphQlExecutor = AsyncDraftSaver.get(injector);
        this.mutationExecutor = GraphQlExecutor.get(injector);
    }
}
