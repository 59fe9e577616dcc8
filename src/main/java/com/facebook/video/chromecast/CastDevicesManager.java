package com.facebook.video.chromecast;

import android.content.Context;

import app.components.CastMediaRouter;
import app.components.CastRoute;
import app.components.CastRouteCallback;
import app.components.CastRouteController;
import app.components.NetworkConnectivity;
import app.components.PendingScan;
import app.components.PlaybackListener;
import app.components.PlaybackSession;
import app.components.RouteInfo;
import app.components.RouteSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executor;

/**
 * The cast devices of a session: the supported routes the media router reports (capability 1,
 * not "__cast_nearby__"), and the one selected. connect registers the route callback; selecting a
 * route connects the session to it.
 */
public final class CastDevicesManager {
    public static final String CATEGORY = "com.google.android.gms.cast.CATEGORY_CAST";

    public final PlaybackSession owner;
    public final NetworkConnectivity connectivity;
    public final Executor executor;
    public final RouteSelector routeFilter = new RouteSelector(List.of(CATEGORY));
    public final Vector entries = new Vector();
    public final CastRouteController controller = new CastRouteController(this);
    public final List<CastRoute> routes = new ArrayList<>();
    public PendingScan pendingTask;
    public PlaybackListener listener;
    public CastRoute activeRoute;
    private final Context context;
    private CastRouteCallback callback;

    public CastDevicesManager(Context context, PlaybackSession owner, Executor executor) {
        this.context = context;
        this.owner = owner;
        this.executor = executor;
        this.connectivity = new NetworkConnectivity(context);
    }

    /**
     * Registers the route callback (once) and takes the routes the router already has.
     */
    public void connect() {
        if (callback == null) {
            callback = new CastRouteCallback(this);
            CastMediaRouter.getInstance(context).addCallback(routeFilter, callback, 1);
        }
        refresh();
    }

    public void refresh() {
        CastMediaRouter.ensureInitialized();
        for (RouteInfo info : new ArrayList<>(CastMediaRouter.globalRouter.callbacks.routes)) {
            CastRoute route = new CastRoute(info);
            if (route.isRouteSupported(routeFilter)) {
                addRoute(this, route);
            }
        }
    }

    public synchronized List<CastRoute> getDevices() {
        return new ArrayList<>(routes);
    }

    public synchronized CastRoute findRoute(String routeId) {
        for (CastRoute route : routes) {
            if (route.deviceId.equals(routeId)) {
                return route;
            }
        }
        return null;
    }

    /**
     * Adds a route, or replaces the known one of the same id; the listener is then told the
     * routes are ready.
     */
    public static void addRoute(CastDevicesManager manager, CastRoute route) {
        synchronized (manager) {
            CastRoute known = manager.findRoute(route.deviceId);
            if (known != null) {
                manager.routes.set(manager.routes.indexOf(known), route);
            } else {
                manager.routes.add(route);
            }
        }
        if (manager.listener != null) {
            manager.listener.onReady();
        }
    }

    /**
     * Drops the known route of the same id, if any.
     */
    public static void removeRoute(CastDevicesManager manager, CastRoute route) {
        synchronized (manager) {
            manager.routes.remove(manager.findRoute(route.deviceId));
        }
    }

    /**
     * The selected route becomes the active one and the session connects to it; null disconnects.
     */
    public static void setSelectedRoute(CastDevicesManager manager, CastRoute route) {
        manager.activeRoute = route;
        if (manager.listener != null) {
            manager.listener.onEvent(route);
        }
        if (route != null) {
            manager.owner.sessionState.attachRoute(route);
        } else {
            manager.owner.sessionState.setActive(false);
        }
    }

    /** The cast session's device manager, as the app's binding factory hands it out (ComponentFactory4). */
    public static CastDevicesManager getInstance(app.components.InjectorContext injector) {
        return ((app.components.PlaybackSession) injector.getInstance(49326)).deviceManager;
    }
}
