/*
 * Wraps a media-router route as a Cast route and reads the Cast device parcel from the route's
 * extras. A route built from an id and a name alone has no RouteInfo. PlaceholderCastRoute
 * instances skip device lookups: they get a no-op device wrapper, always count as supported and
 * never select a route.
 */
package app.components;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

public class CastRoute extends RouteProviderBase {
    private final RouteInfo route;

    @Override
    public final String getDeviceId() {
        CastDevice castDevice = getCastDevice(this.route);
        if (castDevice != null) {
            return castDevice.A04;
        }
        return null;
    }

    @Override
    public final Integer getPlaybackType() {
        return Constants2.FIRST;
    }

    @Override
    public final String getStatusText() {
        return null;
    }

    public final CastDeviceWrapper getCastDeviceInfo() {
        if (this instanceof PlaceholderCastRoute) {
            return new NoOpCastDeviceWrapper();
        }
        return new CastDeviceWrapper(getCastDevice(this.route));
    }

    /**
     * A null route reads the empty Bundle, which holds no device; a route whose extras are null
     * yields null. The class loader is set so that the parcel can unmarshal a CastDevice.
     */
    private static final CastDevice getCastDevice(RouteInfo routeInfo) {
        Bundle bundle;
        if (routeInfo != null) {
            bundle = routeInfo.extras;
        } else {
            bundle = Bundle.EMPTY;
        }
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(CastDevice.class.getClassLoader());
        return (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
    }

    /**
     * Selects this route on the global router, initialising the router first. Routes without
     * RouteInfo are skipped.
     */
    public final void registerRoute(CastMediaRouter router) {
        if (!(this instanceof PlaceholderCastRoute)) {
            RouteInfo routeInfo = this.route;
            if (routeInfo != null) {
                if (routeInfo == null) {
                    throw new IllegalArgumentException("route must not be null");
                }
                CastMediaRouter.ensureInitialized();
                CastMediaRouter.globalRouter.selectRoute(routeInfo);
            }
        }
    }

    /**
     * A route is supported only when it matches the selector and its device reports capability 1
     * and is a Cast device.
     */
    public final boolean isRouteSupported(RouteSelector routeSelector) {
        if (this instanceof PlaceholderCastRoute) {
            return true;
        }
        RouteInfo routeInfo = this.route;
        if (routeInfo != null) {
            CastDeviceWrapper castDeviceInfo = getCastDeviceInfo();
            if (routeInfo.matches(routeSelector) && castDeviceInfo != null && castDeviceInfo.hasCapability(1) && castDeviceInfo.isCastDevice()) {
                return true;
            }
        }
        return false;
    }

    public CastRoute(RouteInfo routeInfo) {
        super(routeInfo.id, routeInfo.name);
        this.route = routeInfo;
    }

    public CastRoute(String id, String name) {
        super(id, name);
        this.route = null;
    }
}
