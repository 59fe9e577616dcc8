package app.components;

/**
 * The search's performance logger. Resolving it is all the friend search asks of it.
 */
public final class SearchPerfLogger {

    public static SearchPerfLogger getInstance(InjectorLike injector) {
        return new SearchPerfLogger();
    }
}
