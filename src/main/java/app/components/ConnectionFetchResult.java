package app.components;

/**
 * What a connection reports after a fetch: its state, the data so far (null while loading), the
 * error, the source and which load it was (Constants.INITIAL_LOAD first).
 */
public class ConnectionFetchResult {
    public final LoadState fetchState;
    public final Object payload;
    public final Throwable fetchError;
    public final ProfileSource dataSource;
    public final Integer loadCount;

    public ConnectionFetchResult(LoadState fetchState, Object payload, Throwable fetchError, ProfileSource dataSource, Integer loadCount) {
        this.fetchState = fetchState;
        this.payload = payload;
        this.fetchError = fetchError;
        this.dataSource = dataSource;
        this.loadCount = loadCount;
    }
}
