package app.components;

/**
 * What VisitorVoteFragment needs to load its question: the task manager that runs the fetch
 * (QuestionFetchCallable) and hands the result to the main thread, the executor it sends the
 * query with, and the error reporter of failed loads.
 */
public final class SingleQuestionLoader {
    public final AsyncDraftSaver tasksManager;
    public final GraphQlExecutor executor;
    public final ErrorReporter2 errorReporter;

    public SingleQuestionLoader(InjectorLike injector) {
        this.tasksManager = AsyncDraftSaver.get(injector);
        this.executor = GraphQlExecutor.get(injector);
        this.errorReporter = ErrorReporterProvider.get(injector);
    }
}
