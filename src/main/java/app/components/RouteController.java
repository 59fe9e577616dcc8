/*
 * Controller for a single route. On attach it takes fresh controller and request ids from the
 * connection and sends a create request carrying the route id and the group id. When connected is
 * true, attach also starts a session and sends any waiting priority and volume, then resets them.
 * Detach sends a release request with the held controller id and unlinks the connection.
 */
package app.components;

import android.os.Bundle;

public final class RouteController extends ControllerBase implements Controller {
    public final Provider provider;
    public Connection connection;
    private final String routeId;
    private final String routeGroupId;
    /**
     * 0 before attach and again after detach.
     */
    public int controllerId;

    public boolean connected;

    /**
     * -1 means no priority is waiting; a value of 0 or more is sent at the next connected attach.
     */
    public int pendingPriority = -1;
    /**
     * 0 means no volume change is waiting.
     */
    public int pendingVolume;

    public RouteController(Provider provider, String routeId, String routeGroupId) {
        this.provider = provider;
        this.routeId = routeId;
        this.routeGroupId = routeGroupId;
    }

    @Override
    public final void attach(Connection connection) {
        this.connection = connection;
        String routeId = this.routeId;
        String routeGroupId = this.routeGroupId;
        int controllerId = connection.nextControllerId++;
        int requestId = connection.nextRequestId++;
        Bundle args = new Bundle();
        args.putString("routeId", routeId);
        args.putString("routeGroupId", routeGroupId);
        // Unlike DynamicGroupController, no callback is registered under this request id.
        Connection.send(connection, 3, requestId, controllerId, null, args);
        this.controllerId = controllerId;
        if (connected) {
            connection.startSession(controllerId);
            if (pendingPriority >= 0) {
                connection.setPriority(this.controllerId, pendingPriority);
                pendingPriority = -1;
            }
            if (pendingVolume != 0) {
                connection.setVolume(this.controllerId, pendingVolume);
                pendingVolume = 0;
            }
        }
    }

    @Override
    public final void detach() {
        Connection connection = this.connection;
        // Read before the null check so that the release request carries the id assigned at
        // attach.
        int controllerId = this.controllerId;
        if (connection != null) {
            Connection.send(connection, 4, connection.nextRequestId++, controllerId, null, null);
            this.connection = null;
            this.controllerId = 0;
        }
    }

    @Override
    public final int getControllerId() {
        return controllerId;
    }
}
