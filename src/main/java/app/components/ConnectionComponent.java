package app.components;

/**
 * A list section over a paged GraphQL connection: its props (the query as requestArg, the cache
 * scope, page sizes) and its state. The section's work is in BaseConnectionSection.
 */
public class ConnectionComponent extends Section {
    public final InjectorLike injector;
    public final ConnectionState state = new ConnectionState();
    public ConnectionService connectionService;
    public ComponentEventHandler eventHolder;
    public ConnectionHandler initialHandler;
    public AbstractCursorKey cursorKey;
    public CheckoutPropKey checkoutProp;
    public AudienceOption audienceOption;
    public String scopeId;
    public Object requestArg;
    public long requestTimestamp;
    public PageResult pageResult;
    public int initialCount = -1;
    public int pageSize;
    public int prefetchDistance;
    public boolean loadMoreEnabled = true;

    public ConnectionComponent(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Type Integer.MIN_VALUE records the scope last used; type 0 sets data, state, error and
     * source.
     */
    @Override
    public void applyStateUpdate(StateUpdate update) {
        if (update.type == Integer.MIN_VALUE) {
            this.state.lastLocalCacheScopeUsed = (String) update.args[0];
        } else if (update.type == 0) {
            this.state.connectionData = (ConnectionData) update.args[0];
            this.state.fetchState = (LoadState) update.args[1];
            this.state.fetchError = (Throwable) update.args[2];
            this.state.dataSource = (ProfileSource) update.args[3];
        }
    }
}
