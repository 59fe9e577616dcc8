package app.components;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of a connection section: the data shown, the fetch state and error, and its wiring
 * to the connection service.
 */
public class ConnectionState extends StateContainer {
    public ConnectionData connectionData;
    public ConnectionHandler connectionHandler;
    public ProfileSource dataSource;
    public Throwable fetchError;
    public LoadState fetchState;
    public AtomicBoolean isWaitingForOnDataBound;
    public String lastLocalCacheScopeUsed;
    public ServiceListener serviceListener;
    public TraceHelper ttrcTraceHelper;
}
