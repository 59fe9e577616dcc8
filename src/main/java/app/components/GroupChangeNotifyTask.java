/*
 * Passes the controller and the route list to the controller's callback handle through
 * onGroupChanged when run.
 */
package app.components;

import java.util.List;

public final class GroupChangeNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "androidx.mediarouter.media.RegisteredMediaRouteProvider$RegisteredDynamicController$2";
    public final DynamicGroupController controller;
    public final List routes;

    public GroupChangeNotifyTask(DynamicGroupController controller, List routes) {
        this.controller = controller;
        this.routes = routes;
    }

    @Override
    public final void run() {
        // The handle is read when the task runs, not when it is built, so a handle set after the
        // task was queued is still the one used.
        ControllerCallbackHandle callback = controller.callback;
        callback.onGroupChanged(controller, routes);
    }
}
