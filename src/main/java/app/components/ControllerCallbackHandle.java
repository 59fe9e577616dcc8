package app.components;

import java.util.List;

/**
 * Told when the routes of a dynamic group change.
 */
public interface ControllerCallbackHandle {
    void onGroupChanged(DynamicGroupController controller, List routes);
}
