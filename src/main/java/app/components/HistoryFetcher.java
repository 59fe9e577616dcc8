package app.components;

/**
 * Reads and changes the user's location-history setting on the server. At most one of its
 * requests is pending at a time; the current settings answer with "location_history_enabled".
 */
public class HistoryFetcher {
    public static final String TASK_KEY = "location_history_settings";
    public final TasksManager futuresManager = new TasksManager();
    public final GraphQlExecutor queryExecutor;

    public HistoryFetcher(InjectorLike injector) {
        this.queryExecutor = GraphQlExecutor.getInstance(injector);
    }

    public void fetchSettings(CueTarget callback) {
        GraphQLRequest request = GraphQLRequestFactory.create(new GraphQlQueryBase("LocationHistorySettingsQuery"));
        this.futuresManager.submit(TASK_KEY, this.queryExecutor.execute(request), new HistoryCallback(this, callback));
    }
}
