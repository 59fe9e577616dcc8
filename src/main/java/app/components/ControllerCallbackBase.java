/*
 * Base callback whose methods act only when the instance is a ControllerCallback; applyBundle
 * copies the bundle's routeId into that callback's controller.
 */
package app.components;

import android.os.Bundle;

public abstract class ControllerCallbackBase {
    public final void applyBundle(Bundle bundle) {
        if (this instanceof ControllerCallback) {
            ControllerCallback controllerCallback = (ControllerCallback) this;
            DynamicGroupController controller = controllerCallback.controller;
            // Bundle.getString returns null for an absent key, so a bundle without routeId sets
            // the controller's routeId to null.
            String routeId = bundle.getString("routeId");
            controller.routeId = routeId;
            bundle.getString("groupableTitle");
            bundle.getString("transferableTitle");
        }
    }

    public final void onRouteUpdated(String routeId, Bundle bundle) {
        if (this instanceof ControllerCallback) {
            ControllerCallback controllerCallback = (ControllerCallback) this;
        }
    }
}
