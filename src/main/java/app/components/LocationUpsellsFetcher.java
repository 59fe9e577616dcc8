package app.components;

/**
 * Fetches the content of a location upsell for its surface, entry point and format, saying which
 * of location sharing, location history and background location it asks for. The answer has the
 * upsell's "title" and "body".
 */
public class LocationUpsellsFetcher {
    private static final String TASK_KEY = "location_upsells";
    private final TasksManager tasks = new TasksManager();
    private final GraphQlExecutor executor;

    public LocationUpsellsFetcher(InjectorLike injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
    }

    public void fetch(String source, String entryPoint, String format, boolean locationSharing, boolean locationHistory, boolean backgroundLocation, CueTarget callback) {
        GraphQlQueryBase query = new GraphQlQueryBase("LocationUpsellsQuery");
        query.setString("source", source);
        query.setString("entry_point", entryPoint);
        query.setString("format", format);
        query.setBoolean("location_sharing", locationSharing);
        query.setBoolean("location_history", locationHistory);
        query.setBoolean("background_location", backgroundLocation);
        this.tasks.submit(TASK_KEY, this.executor.execute(GraphQLRequestFactory.create(query)), new HistoryCallback(null, callback));
    }
}
