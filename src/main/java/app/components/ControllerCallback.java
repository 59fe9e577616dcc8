/*
 * Callback that carries the DynamicGroupController whose route data the base class writes.
 */
package app.components;

public final class ControllerCallback extends ControllerCallbackBase {
    public final DynamicGroupController controller;

    public ControllerCallback(DynamicGroupController controller) {
        this.controller = controller;
    }
}
