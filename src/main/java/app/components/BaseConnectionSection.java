/*
 * Shared base for list sections that page through a connection. Static helpers resolve event
 * handlers and post focus requests for the context's current section, while most instance hooks
 * act only when the object is a ConnectionComponent and otherwise do nothing or return null.
 * initState seeds the component state and createConnectionService builds its service.
 * updateConnection then wires the service, its listener and a type 6759691 event handler that
 * snapshots the current data, state and error. Fetch results come back through onFetchEvent, which
 * compares them to that snapshot, enqueues a state update and sets the waiting flag that
 * maybeLoadMore checks until resetWaitingFlag clears it; disconnect undoes the wiring.
 */
package app.components;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseConnectionSection implements NodeHost, EventTarget {
    // Walks up the section chain; a section without a parent falls back to the context's root handler.
    public static ComponentEventHandler findEventHandler(ComponentContext context) {
        Section section = context.getSection();
        ComponentEventHandler componentEventHandler = null;
        if (section == null) {
            return componentEventHandler;
        }
        while (true) {
            Section parent = section.parent;
            if (parent == null) {
                return context.rootEvent;
            }
            ComponentEventHandler sectionHandler = section.componentEvent;
            if (sectionHandler != null) {
                return sectionHandler;
            }
            section = parent;
        }
    }

    /**
     * Needs a non-null section in the context, since its scoped tree is dereferenced without a
     * check. The new handler is recorded in the tree's eventHandlers registry under the section's
     * global key before it is returned.
     */
    public static ComponentEventHandler newEventHandler(ComponentContext context, int id, Object[] params) {
        ComponentEventHandler eventHandler = context.createEventHandler(id, params);
        Section section = context.getSection();
        section.scopedContext.tree.eventHandlers.record(section.globalKey, eventHandler);
        return eventHandler;
    }

    /**
     * Posts the request to the tree's handler instead of moving focus directly, so focus is
     * applied later through that handler. With no section or no tree the call is dropped without
     * any error.
     */
    public static void requestFocus(ComponentContext context, int index) {
        Section section = context.getSection();
        SectionTree tree = context.tree;
        if (section != null && tree != null) {
            String key = section.globalKey;
            SectionTree.postToHandler(tree.handler, new FocusRequest(tree, key, index));
        }
    }

    /**
     * Same guard and posting path as requestFocus, with the offset carried in the request.
     */
    public static void requestFocusWithOffset(ComponentContext context, int index, int offset) {
        Section section = context.getSection();
        SectionTree tree = context.tree;
        if (section != null && tree != null) {
            String key = section.globalKey;
            SectionTree.postToHandler(tree.handler, new FocusWithOffsetRequest(tree, key, index, offset));
        }
    }

    /**
     * Targets a child by appending childKey to this section's global key with StringUtil.concat,
     * so the request key is the parent key followed by the child key.
     */
    public static void requestChildFocusWithOffset(ComponentContext context, String childKey, int index, int offset) {
        Section section = context.getSection();
        SectionTree tree = context.tree;
        if (section != null && tree != null) {
            String key = StringUtil.concat(section.globalKey, childKey);
            SectionTree.postToHandler(tree.handler, new FocusWithOffsetRequest(tree, key, index, offset));
        }
    }

    /**
     * mode is boxed and passed through unchanged, so it may be null.
     */
    public static void requestChildSmoothFocus(ComponentContext context, String childKey, int index, int offset, Integer mode) {
        Section section = context.getSection();
        SectionTree tree = context.tree;
        if (section != null && tree != null) {
            String key = StringUtil.concat(section.globalKey, childKey);
            SectionTree.postToHandler(tree.handler, new SmoothFocusRequest(tree, key, index, offset, mode));
        }
    }

    /**
     * Default hook passes the props through unchanged.
     */
    public ComponentProps resolveProps(ComponentContext componentContext, ComponentProps componentProps) {
        return componentProps;
    }

    /**
     * Builds a render event from the component's current state and hands it to the eventHolder of
     * the context's section, returning whatever that dispatcher returns. The context's section is
     * cast to ConnectionComponent, so it must be one when non-null. A null section or a missing
     * eventHolder yields null, but the trace has already been started by then whenever trace
     * helper, cursor key and checkout prop are all set.
     */
    public EventResult createFetchRequest(ComponentContext componentContext) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            AbstractCursorKey abstractCursorKey = connectionComponent.cursorKey;
            CheckoutPropKey checkoutPropKey = connectionComponent.checkoutProp;
            ConnectionData connectionData = connectionComponent.state.connectionData;
            LoadState loadState = connectionComponent.state.fetchState;
            Throwable fetchError = connectionComponent.state.fetchError;
            ProfileSource profileSource = connectionComponent.state.dataSource;
            TraceHelper traceHelper = connectionComponent.state.ttrcTraceHelper;
            if (!(traceHelper == null || abstractCursorKey == null || checkoutPropKey == null)) {
                traceHelper.start(checkoutPropKey, abstractCursorKey, profileSource);
            }
            ComponentEventHandler eventHandler = componentContext.getSection() == null ? null : ((ConnectionComponent) componentContext.getSection()).eventHolder;
            if (eventHandler == null) {
                return null;
            }
            ConnectionRenderEvent renderEvent = new ConnectionRenderEvent();
            renderEvent.payload = connectionData;
            renderEvent.previousPageInfo = null;
            renderEvent.fetchState = loadState;
            renderEvent.fetchError = fetchError;
            renderEvent.dataSource = profileSource;
            return (EventResult) eventHandler.component.getEventDispatcher().onFetchEvent(eventHandler, renderEvent);
        }
        return null;
    }

    /**
     * The type test is on this, but the cast is on the argument, so the passed section must itself
     * be a ConnectionComponent.
     */
    public Object getConnectionService(Section section) {
        if (!(this instanceof ConnectionComponent)) {
            return null;
        }
        return ((ConnectionComponent) section).connectionService;
    }

    /**
     * Copies references, not values: afterwards both containers share the same handler, listener,
     * trace helper and AtomicBoolean waiting flag, so setting the flag through one is seen through
     * the other. Both containers must be ConnectionState.
     */
    public void copyStateTo(StateContainer source, StateContainer target) {
        if (this instanceof ConnectionComponent) {
            ConnectionState sourceState = (ConnectionState) source;
            ConnectionState targetState = (ConnectionState) target;
            targetState.connectionData = sourceState.connectionData;
            targetState.connectionHandler = sourceState.connectionHandler;
            targetState.dataSource = sourceState.dataSource;
            targetState.fetchError = sourceState.fetchError;
            targetState.fetchState = sourceState.fetchState;
            targetState.isWaitingForOnDataBound = sourceState.isWaitingForOnDataBound;
            targetState.lastLocalCacheScopeUsed = sourceState.lastLocalCacheScopeUsed;
            targetState.serviceListener = sourceState.serviceListener;
            targetState.ttrcTraceHelper = sourceState.ttrcTraceHelper;
        }
    }

    /**
     * Connection components always report a change. For others, the same instance or
     * previous.isEquivalentTo(next) means no change; a null previous with a non-null next counts
     * as a change, and two nulls as none.
     */
    public boolean shouldNotifyChange(Section previous, Section next) {
        if (this instanceof ConnectionComponent) {
            return true;
        }
        return (previous == next || (previous != null && previous.isEquivalentTo(next))) ? false : true;
    }

    /**
     * Looks the checkout key up in the props by its class; null props leave the current
     * checkoutProp as it is.
     */
    public void bindTraceListener(ComponentProps componentProps) {
        if ((this instanceof ConnectionComponent) && componentProps != null) {
            ((ConnectionComponent) this).checkoutProp = (CheckoutPropKey) componentProps.get(CheckoutPropKey.class);
        }
    }

    /**
     * Does nothing until createConnectionService has set a service, and scopeId must be non-null
     * because equals is called on it. Example: last scope null with scopeId "a" gives a scope
     * change without reset, so current data is kept and a first connection is built. Going from
     * "a" to "b" both resets and rebuilds. Staying on "b" only installs a fresh event handler
     * carrying the current snapshot.
     */
    public void updateConnection(ComponentContext componentContext) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            ConnectionService connectionService = connectionComponent.connectionService;
            AudienceOption audienceOption = connectionComponent.audienceOption;
            String scopeId = connectionComponent.scopeId;
            Object requestArg = connectionComponent.requestArg;
            long requestTimestamp = connectionComponent.requestTimestamp;
            PageResult pageResult = connectionComponent.pageResult;
            ConnectionHandler connectionHandler = connectionComponent.state.connectionHandler;
            ServiceListener serviceListener = connectionComponent.state.serviceListener;
            ConnectionData connectionData = connectionComponent.state.connectionData;
            LoadState loadState = connectionComponent.state.fetchState;
            Throwable fetchError = connectionComponent.state.fetchError;
            String lastScope = connectionComponent.state.lastLocalCacheScopeUsed;
            if (connectionService != null) {
                boolean scopeChanged = !scopeId.equals(lastScope);
                // A reset needs an earlier scope; on the first bind lastScope is still null,
                // because initState never writes it.
                boolean resetConnection = scopeChanged && lastScope != null;
                if (resetConnection) {
                    GraphQLConnection connection;
                    // The current connection is read under the service lock, but it is detached
                    // and started outside the lock, so the lock is not held during those calls.
                    synchronized (connectionService) {
                        connection = ConnectionService.getConnection(connectionService);
                        if (connection == null) {
                            ((ErrorReporter2) connectionService.errorReporterProvider.get()).warn("GraphQLConnectionService", "You must invoke connect() first!");
                        }
                    }
                    if (connection != null) {
                        connection.removeListener(connectionService.connectionListener);
                        connection.start();
                    }
                }
                // On reset the snapshot falls back to the same seed initState uses: page data from
                // pageResult when present, else ConnectionData.EMPTY, with state INITIAL and no
                // error.
                connectionData = resetConnection ? pageResult == null ? ConnectionData.EMPTY : new ConnectionData(pageResult.edges, false, pageResult.hasPreviousPage, pageResult.hasNextPage, new ConnectionExtras()) : connectionData;
                loadState = resetConnection ? LoadState.INITIAL : loadState;
                fetchError = resetConnection ? null : fetchError;
                // The args array is the snapshot that onFetchEvent reads back: args[0] is the
                // context, and args[1] to args[3] are the data, state and error that each result
                // is compared against.
                ComponentEventHandler eventHandler = newEventHandler(componentContext, 6759691, new Object[]{componentContext, connectionData, loadState, fetchError});
                // The listener and the service are each updated under their own lock, the same
                // locks disconnect takes when it clears these fields.
                synchronized (serviceListener) {
                    serviceListener.componentEvent = eventHandler;
                }
                synchronized (connectionService) {
                    connectionService.serviceListener = serviceListener;
                }
                // True on the first bind as well as on a real change, so a connection is built
                // even when no reset happened.
                if (scopeChanged) {
                    if (componentContext.getSection() != null) {
                        // Queued only when a section is present; it carries the new scopeId and is
                        // tagged Integer.MIN_VALUE, unlike the 0 used by onFetchEvent.
                        componentContext.enqueueUpdate(new StateUpdate(Integer.MIN_VALUE, new Object[]{scopeId}));
                    }
                    RequestBuilder create = connectionService.requestFactory.create(scopeId, audienceOption);
                    create.timestamp = requestTimestamp;
                    create.pageResult = pageResult;
                    GraphQLConnection build = create.build();
                    // The new connection is installed and given the listener under the service
                    // lock, with pendingReset cleared in the same step, before a ConnectionLoader
                    // carrying requestArg is posted.
                    synchronized (connectionService) {
                        connectionService.pendingReset.set(false);
                        connectionService.connection = build;
                        build.addListener(connectionService.connectionListener);
                    }
                    ConnectionService.post(connectionService, new ConnectionLoader(connectionService, requestArg));
                }
                boolean hasPending;
                // Reads under the lock whether the service has a listener and already holds
                // pending entries; only then is a ConnectionReadyCallback posted for them.
                synchronized (connectionService) {
                    hasPending = connectionService.serviceListener != null && !connectionService.pending.isEmpty();
                }
                if (hasPending) {
                    ConnectionService.post(connectionService, new ConnectionReadyCallback(connectionService));
                }
                // Points the handler at the service; disconnect later sets this back to null.
                if (connectionHandler != null) {
                    synchronized (connectionHandler) {
                        connectionHandler.connection = connectionService;
                    }
                }
            }
        }
    }

    /**
     * Seeds fixed defaults through holders, then copies every holder whose value is non-null into
     * the state. fetchError and lastLocalCacheScopeUsed are seeded as null, so those two fields
     * are never written here. The unset scope is what makes the first updateConnection count as a
     * scope change without a reset.
     */
    public void initState(ComponentContext componentContext) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            ObjectStateHolder connectionHandlerHolder = new ObjectStateHolder();
            ObjectStateHolder serviceListenerHolder = new ObjectStateHolder();
            ObjectStateHolder connectionDataHolder = new ObjectStateHolder();
            ObjectStateHolder fetchStateHolder = new ObjectStateHolder();
            ObjectStateHolder fetchErrorHolder = new ObjectStateHolder();
            ObjectStateHolder dataSourceHolder = new ObjectStateHolder();
            ObjectStateHolder scopeHolder = new ObjectStateHolder();
            ObjectStateHolder waitingHolder = new ObjectStateHolder();
            ObjectStateHolder traceHelperHolder = new ObjectStateHolder();
            ConnectionHandler connectionHandler = connectionComponent.initialHandler;
            PageResult pageResult = connectionComponent.pageResult;
            // A supplied initialHandler is reused; otherwise a fresh one is made. The waiting flag
            // starts false, so maybeLoadMore may run at once.
            connectionHandlerHolder.setValue(connectionHandler == null ? new ConnectionHandler() : connectionHandler);
            serviceListenerHolder.setValue(new ServiceListener());
            connectionDataHolder.setValue(pageResult != null ? new ConnectionData(pageResult.edges, false, pageResult.hasPreviousPage, pageResult.hasNextPage, new ConnectionExtras()) : ConnectionData.EMPTY);
            fetchStateHolder.setValue(LoadState.INITIAL);
            fetchErrorHolder.setValue(null);
            dataSourceHolder.setValue(ProfileSource.DEFAULT);
            scopeHolder.setValue(null);
            waitingHolder.setValue(new AtomicBoolean(false));
            traceHelperHolder.setValue(new TraceHelper());
            if (connectionHandlerHolder.value != null) {
                connectionComponent.state.connectionHandler = (ConnectionHandler) connectionHandlerHolder.value;
            }
            if (serviceListenerHolder.value != null) {
                connectionComponent.state.serviceListener = (ServiceListener) serviceListenerHolder.value;
            }
            if (connectionDataHolder.value != null) {
                connectionComponent.state.connectionData = (ConnectionData) connectionDataHolder.value;
            }
            if (fetchStateHolder.value != null) {
                connectionComponent.state.fetchState = (LoadState) fetchStateHolder.value;
            }
            if (fetchErrorHolder.value != null) {
                connectionComponent.state.fetchError = (Throwable) fetchErrorHolder.value;
            }
            if (dataSourceHolder.value != null) {
                connectionComponent.state.dataSource = (ProfileSource) dataSourceHolder.value;
            }
            if (scopeHolder.value != null) {
                connectionComponent.state.lastLocalCacheScopeUsed = (String) scopeHolder.value;
            }
            if (waitingHolder.value != null) {
                connectionComponent.state.isWaitingForOnDataBound = (AtomicBoolean) waitingHolder.value;
            }
            if (traceHelperHolder.value != null) {
                connectionComponent.state.ttrcTraceHelper = (TraceHelper) traceHelperHolder.value;
            }
        }
    }

    /**
     * An initialCount of -1 means use the page size: initialCount -1 with pageSize 20 builds the
     * service with 20 and 20. updateConnection does nothing while this service is null.
     */
    public void createConnectionService(ComponentContext componentContext) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            int initialCount = connectionComponent.initialCount;
            int pageSize = connectionComponent.pageSize;
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getService(2, 26030, connectionComponent.injector);
            if (initialCount == -1) {
                initialCount = pageSize;
            }
            connectionComponent.connectionService = new ConnectionService(initialCount, pageSize, HandlerFactory.create(), TypeaheadDataProvider.create(provider), new APAProviderShape0S0000000(provider, 428), ProviderLookup.get(9850, provider));
        }
    }

    /**
     * Clears the flag that onFetchEvent sets on each update, so maybeLoadMore can request further
     * pages again.
     */
    public void resetWaitingFlag(ComponentContext componentContext) {
        if (this instanceof ConnectionComponent) {
            ((ConnectionComponent) this).state.isWaitingForOnDataBound.set(false);
        }
    }

    /**
     * Relies on initState having set a connection handler, and asks it to refresh with the
     * component's requestArg.
     */
    public void deliverData(ComponentContext componentContext) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            connectionComponent.state.connectionHandler.refresh(connectionComponent.requestArg);
        }
    }

    /**
     * Reverses the wiring done by updateConnection. Without a service it reports an error through
     * the injected reporter and returns before clearing anything. Otherwise the listener's event
     * handler, the service's listener and the handler's connection are each cleared under their
     * own lock.
     */
    public void disconnect(ComponentContext componentContext) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            ConnectionService connectionService = connectionComponent.connectionService;
            ServiceListener serviceListener = connectionComponent.state.serviceListener;
            ConnectionHandler connectionHandler = connectionComponent.state.connectionHandler;
            ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator.getService(1, 9850, connectionComponent.injector);
            if (connectionService == null) {
                ErrorMessageBuilder create = ErrorMessages.create("BaseGraphQLConnectionSection", ExtraObjectsMethodsForWeb.$const$string(934));
                create.cause = new IllegalArgumentException(ExtraObjectsMethodsForWeb.$const$string(1011));
                errorReporter.report(create.build());
                return;
            }
            synchronized (serviceListener) {
                serviceListener.componentEvent = null;
            }
            synchronized (connectionService) {
                connectionService.serviceListener = null;
            }
            if (connectionHandler != null) {
                synchronized (connectionHandler) {
                    connectionHandler.connection = null;
                }
            }
        }
    }

    /**
     * Loads more only when all of these hold: a next page exists, no update is waiting for
     * resetWaitingFlag, something is visible (lastVisibleIndex is not -1), load-more is enabled,
     * and the last visible item is within prefetchDistance of the end. Example: with totalCount 50
     * and prefetchDistance 10, lastVisibleIndex 39 loads because 40 >= 40, but 38 does not.
     */
    public void maybeLoadMore(ComponentContext componentContext, int firstVisibleIndex, int lastVisibleIndex, int totalCount, int firstFullyVisibleIndex, int lastFullyVisibleIndex) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            ConnectionHandler connectionHandler = connectionComponent.state.connectionHandler;
            ConnectionData connectionData = connectionComponent.state.connectionData;
            AtomicBoolean waitingForOnDataBound = connectionComponent.state.isWaitingForOnDataBound;
            boolean loadMoreEnabled = connectionComponent.loadMoreEnabled;
            Object requestArg = connectionComponent.requestArg;
            int prefetchDistance = connectionComponent.prefetchDistance;
            if (connectionData.hasNextPage && !waitingForOnDataBound.get() && lastVisibleIndex != -1 && lastVisibleIndex + 1 >= totalCount - prefetchDistance && loadMoreEnabled) {
                connectionHandler.loadMore(requestArg);
            }
        }
    }

    public void onItemBound(ComponentContext componentContext, ItemHolder itemHolder, Section previous, Section next) {
    }

    /**
     * Hands the existing service from the previous section to the next one, so next reuses it
     * instead of building another; both must be ConnectionComponent.
     */
    public void copyConnectionService(ComponentContext componentContext, Section previous, Section next) {
        if (this instanceof ConnectionComponent) {
            ((ConnectionComponent) next).connectionService = ((ConnectionComponent) previous).connectionService;
        }
    }

    /**
     * Logs only when both cursor key and checkout prop are set, taking the trace helper and data
     * source from the current state.
     */
    public void logTraceEvent(ComponentContext componentContext, boolean isDataChanged, boolean isMounted, long timestamp, int firstIndex, int lastIndex, ItemList itemList, int position) {
        if (this instanceof ConnectionComponent) {
            ConnectionComponent connectionComponent = (ConnectionComponent) this;
            AbstractCursorKey abstractCursorKey = connectionComponent.cursorKey;
            CheckoutPropKey checkoutPropKey = connectionComponent.checkoutProp;
            ProfileSource profileSource = connectionComponent.state.dataSource;
            TraceHelper traceHelper = connectionComponent.state.ttrcTraceHelper;
            if (abstractCursorKey != null && checkoutPropKey != null) {
                TraceHelper.logEvent(traceHelper, checkoutPropKey, abstractCursorKey, isDataChanged, isMounted, profileSource, null, 0L, timestamp);
            }
        }
    }

    /**
     * True for any subclass that also implements CollectionFactory, whether or not it supports
     * connections.
     */
    public boolean isSpecialSection() {
        return this instanceof CollectionFactory;
    }

    public Object onEvent(ComponentCache componentCache, Object event, Object[] params) {
        return null;
    }

    @Override
    public Object onFetchEvent(ComponentEventHandler componentEventHandler, Object event) {
        if (!(this instanceof ConnectionComponent)) {
            return null;
        }
        if (componentEventHandler.type == 6759691) {
            ConnectionFetchResult connectionFetchResult = (ConnectionFetchResult) event;
            Object[] args = componentEventHandler.args;
            ComponentContext componentContext = (ComponentContext) args[0];
            LoadState loadState = connectionFetchResult.fetchState;
            Object payload = connectionFetchResult.payload;
            Throwable fetchError = connectionFetchResult.fetchError;
            ProfileSource profileSource = connectionFetchResult.dataSource;
            Integer loadCount = connectionFetchResult.loadCount;
            ConnectionData previousData = (ConnectionData) args[1];
            LoadState previousState = (LoadState) args[2];
            Throwable previousError = (Throwable) args[3];
            ConnectionComponent connectionComponent = (ConnectionComponent) componentEventHandler.component;
            CheckoutPropKey checkoutPropKey = connectionComponent.checkoutProp;
            AtomicBoolean waitingForOnDataBound = connectionComponent.state.isWaitingForOnDataBound;
            ConnectionData connectionData = (ConnectionData) payload;
            boolean usePreviousData = true;
            // Normalises data by state ordinal. Ordinal 0 with no payload keeps the previous data;
            // with a payload it falls into the ordinal 3 branch. Ordinal 3 takes edges and extras
            // from the payload, or from the previous data when the payload is null, and clears
            // every paging flag. Ordinal 1 with no payload reuses the previous edges and paging
            // flags. Other ordinals keep the payload as is, possibly null.
            switch (loadState.ordinal()) {
                case 0:
                    if (connectionData == null) {
                        connectionData = previousData;
                        break;
                    }
                    // a non-null result falls through and is rebuilt without paging flags
                case 3:
                    if (connectionData != null) {
                        usePreviousData = false;
                    }
                    connectionData = new ConnectionData(usePreviousData ? previousData.edges : connectionData.edges, false, false, false, usePreviousData ? previousData.extras : connectionData.extras);
                    break;
                case 1:
                    if (connectionData == null) {
                        connectionData = new ConnectionData(previousData.edges, false, previousData.hasPreviousPage, previousData.hasNextPage, previousData.extras);
                    }
                    break;
                default:
                    break;
            }
            boolean shouldUpdate = false;
            // A null result counts as empty.
            boolean isEmpty = connectionData == null || connectionData.edges.isEmpty();
            LoadStatus loadStatus;
            // Ordinal 0 always updates, with LOADING status.
            switch (loadState.ordinal()) {
                case 0:
                    loadStatus = LoadStatus.LOADING;
                    shouldUpdate = true;
                    break;
                case 1:
                    loadStatus = LoadStatus.SUCCESS;
                    // Ordinal 1 updates on a state change from the snapshot, or when loadCount
                    // matches Constants.INITIAL_LOAD. If the snapshot state was INITIAL, INITIAL
                    // is kept in the update instead of this state.
                    if (previousState != loadState || loadCount == Constants.INITIAL_LOAD) {
                        shouldUpdate = true;
                    }
                    loadState = previousState != LoadState.INITIAL ? loadState : previousState;
                    break;
                case 2:
                    loadStatus = LoadStatus.IDLE;
                    // Null-aware comparison: both null is no change, exactly one null is a change,
                    // and otherwise equals decides.
                    boolean dataChanged = (previousData != null || connectionData != null) && (previousData == null || connectionData == null || !previousData.equals(connectionData));
                    if (previousState != loadState || dataChanged) {
                        shouldUpdate = true;
                    }
                    break;
                case 3:
                    // An error with nothing to show gives ERROR, updates only if the state or the
                    // error instance differs, and passes the message to the checkout prop. An
                    // error while data is present is shown as DONE from the FALLBACK source and
                    // always updates.
                    if (isEmpty) {
                        loadStatus = LoadStatus.ERROR;
                        if (previousState != loadState || fetchError != previousError) {
                            shouldUpdate = true;
                        }
                        loadState = LoadState.ERROR;
                        if (checkoutPropKey != null) {
                            checkoutPropKey.reportError(fetchError.getMessage());
                        }
                        break;
                    }
                    loadStatus = LoadStatus.IDLE;
                    profileSource = ProfileSource.FALLBACK;
                    loadState = LoadState.DONE;
                    shouldUpdate = true;
                    break;
                default:
                    // Any ordinal above 3 is rejected.
                    throw new IllegalStateException("Wrong FetchState is Returned: " + loadState);
            }
            if (shouldUpdate) {
                // The flag is set before the event and the state update, so maybeLoadMore stays
                // blocked until resetWaitingFlag runs.
                waitingForOnDataBound.set(true);
                dispatchErrorState(componentContext, isEmpty, loadStatus, fetchError);
                if (componentContext.getSection() != null) {
                    // Carries data, state, error and source under update tag 0, and is skipped
                    // when the context has no section.
                    componentContext.enqueueNamedUpdate(new StateUpdate(0, new Object[]{connectionData, loadState, fetchError, profileSource}), "updateState:BaseGraphQLConnectionSection.updateState");
                }
            }
        }
        return null;
    }

    /**
     * Posts a LoadErrorEvent to the handler found by findEventHandler; if none is found, nothing
     * is posted. onFetchEvent sends it on every update, not only on errors, and loadStatus tells
     * which case applied.
     */
    public static void dispatchErrorState(ComponentContext componentContext, boolean isEmpty, LoadStatus loadStatus, Throwable error) {
        ComponentEventHandler eventHandler = findEventHandler(componentContext);
        if (eventHandler != null) {
            LoadErrorEvent loadErrorEvent = new LoadErrorEvent();
            loadErrorEvent.isEmpty = isEmpty;
            loadErrorEvent.status = loadStatus;
            loadErrorEvent.error = error;
            eventHandler.post(loadErrorEvent);
        }
    }
}
