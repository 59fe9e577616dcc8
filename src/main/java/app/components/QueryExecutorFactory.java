package app.components;

/**
 * Gives the task runner that a member list fetch runs its queries on.
 */
public final class QueryExecutorFactory {
    public static AsyncDraftSaver create(InjectorLike scope) {
        return AsyncDraftSaver.getInstance(scope);
    }
}
