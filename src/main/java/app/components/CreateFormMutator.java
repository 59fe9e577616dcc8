package app.components;

/**
 * What the get-quote builder sends its form with: the GraphQL client that runs the create-form
 * mutation and the task manager that hands its answer to the main thread.
 */
public final class CreateFormMutator {
    public final GraphQlExecutor client;
    public final AsyncDraftSaver tasksManager;

    public CreateFormMutator(final InjectorLike injector) {
        this.client = GraphQlExecutor.get(injector);
        this.tasksManager = AsyncDraftSaver.get(injector);
    }
}
