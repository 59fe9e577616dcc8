package app.components;

import com.facebook.video.chromecast.CastDevicesManager;

/**
 * Every callback method acts only when this is a CastRouteCallback. For any other subclass it
 * returns without doing anything.
 */
public abstract class MediaRouteCallback {

	/**
	 * Called when a route is added.
	 * 
	 * @param	group	Callback-related metadata
	 * @param	info	The route
	 * 
	 */
	public final void onRouteAdded(CastMediaRouter group, RouteInfo info) {
		
		if (!(this instanceof CastRouteCallback)) {
			return;
		}
		CastRouteCallback castRouteCallback = (CastRouteCallback)this;
		
		CastRoute castRoute = new CastRoute(info);
		
		// If the route is supported, cancel the pending task and flush the queued entries.
		if (castRoute.isRouteSupported(castRouteCallback.sessionHolder.routeFilter)) {
			// cancel(true) may interrupt the task if it is running. Setting the field to null
			// keeps a later supported route from cancelling it again.
			if (castRouteCallback.sessionHolder.pendingTask != null) {
				castRouteCallback.sessionHolder.pendingTask.future.cancel(true);
				castRouteCallback.sessionHolder.pendingTask = null;
			}
			
			// Each queued entry goes to the controller in order. The queue is then emptied so no
			// entry is applied twice.
			for (int i = 0; i < castRouteCallback.sessionHolder.entries.size(); i++) {
				CastCallbackEntry entry = (CastCallbackEntry)castRouteCallback.sessionHolder.entries.get(i);
				castRouteCallback.sessionHolder.controller.updateEntry(entry);
			}
			
			castRouteCallback.sessionHolder.entries.removeAllElements();
			
		    // Only a supported route gets registered with the devices manager.
		    CastDevicesManager.addRoute(castRouteCallback.sessionHolder.controller.context, castRoute);
		}
	}
	
	/**
	 * Called when a route is removed.
	 * 
	 * @param	group	Callback-related metadata
	 * @param	info	The route
	 * 
	 */
	public final void onRouteRemoved(CastMediaRouter group, RouteInfo info) {      
		if (!(this instanceof CastRouteCallback)) {
			return;
		}
		CastDevicesManager.removeRoute(((CastRouteCallback)this).sessionHolder, new CastRoute(info));
	}
	
	/**
	 * Called when a route changes.
	 * 
	 * @param	group	Callback-related metadata
	 * @param	info	The route
	 * 
	 */	
	public final void onRouteChanged(CastMediaRouter group, RouteInfo info) {
		if (!(this instanceof CastRouteCallback)) {
			return;
		}
		((CastRouteCallback)this).sessionHolder.controller.updateRoute(new CastRoute(info));
	}
	
	/**
	 * Called when a route is selected.
	 *
	 * @param	group	Callback-related metadata
	 * @param	info	The route
	 * 
	 */
	public final void onRouteSelected(CastMediaRouter group, RouteInfo info) {
		if (!(this instanceof CastRouteCallback)) {
			return;
		}

		CastRouteController controller = ((CastRouteCallback)this).sessionHolder.controller;
		CastRoute castRoute = new CastRoute(info);
		// The route is registered before it is marked selected, so the selected route is always
		// one the manager holds.
		CastDevicesManager.addRoute(controller.context, castRoute);
		CastDevicesManager.setSelectedRoute(controller.context, castRoute);		
	}
	
	/**
	 * Called when a route is unselected.
	 * 
	 * @param	group	Callback-related metadata
	 * @param	info	The route
	 * 
	 */
	public final void onRouteUnselected(CastMediaRouter group, RouteInfo info) {
        if (!(this instanceof CastRouteCallback)) {
			return;
		}
		CastRouteController controller = ((CastRouteCallback)this).sessionHolder.controller;
		// A null selection tells the manager that no route is selected.
		CastDevicesManager.setSelectedRoute(controller.context, null);
	}
}
