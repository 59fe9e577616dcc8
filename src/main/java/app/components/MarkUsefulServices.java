/*
 * Bundles what the useful vote needs, all resolved from one injector: viewer id supplier,
 * submitter, mutation executor and error reporter.
 */
package app.components;

public final class MarkUsefulServices {
    public MarkUsefulServices(InjectorContext manager) {
        this.sessionStore = ViewerIdProvider.get(manager);
        this.graphQlClient = AsyncDraftSaver.get(manager);
        this.mutationExecutor = GraphQlExecutor.get(manager);
        this.errorReporter = ErrorReporterProvider.get(manager);
    }

    public final ErrorReporter2 errorReporter;
    public final AsyncDraftSaver graphQlClient;
    public final GraphQlExecutor mutationExecutor;
    public final SupplierBase sessionStore;
}
