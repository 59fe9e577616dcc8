/*
 * Controller for a dynamic route group. On attach it takes fresh controller and request ids from
 * the connection and sends a create request carrying the member route id. It stores its callback
 * under the request id, so replies and ConnectionClearTask can reach it. When connected is true,
 * attach also starts a session and sends any waiting priority and volume. Detach sends a release
 * request and unlinks the connection.
 */
package app.components;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class DynamicGroupController extends DynamicControllerBase implements Controller {
    public final Provider provider;

    public String routeId;
    public boolean connected;
    /**
     * -1 until attach assigns an id; detach resets it to 0, not -1.
     */
    public int controllerId = -1;
    private final String memberRouteId;

    public Connection connection;
    public ControllerCallbackHandle callback;
    public Executor executor;

    /**
     * -1 means no priority is waiting; any value of 0 or more is sent once at attach and then
     * reset to -1.
     */
    public int pendingPriority = -1;
    /**
     * 0 means no volume change is waiting.
     */
    public int pendingVolume;

    public DynamicGroupController(Provider provider, String memberRouteId) {
        this.provider = provider;
        this.memberRouteId = memberRouteId;
    }

    @Override
    public final void attach(Connection connection) {
        ControllerCallback callback = new ControllerCallback(this);
        this.connection = connection;

        String memberRouteId = this.memberRouteId;
        // Both counters are post-incremented, so each attach takes fresh ids; e.g.
        // nextControllerId 5 gives this controller 5 and leaves the connection at 6.
        int controllerId = connection.nextControllerId++;
        int requestId = connection.nextRequestId++;
        Bundle args = new Bundle();
        args.putString("memberRouteId", memberRouteId);
        Connection.send(connection, 11, requestId, controllerId, null, args);
        // Keyed by request id rather than controller id.
        connection.callbacks.put(requestId, callback);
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
        // Detach on a controller with no connection sends nothing and leaves controllerId
        // unchanged.
        if (connection != null) {
            Connection connection = this.connection;
            Connection.send(connection, 4, connection.nextRequestId++, this.controllerId, null, null);
            this.connection = null;
            this.controllerId = 0;
        }
    }

    @Override
    public final int getControllerId() {
        return controllerId;
    }
}
