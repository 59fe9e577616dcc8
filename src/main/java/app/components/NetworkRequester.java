package app.components;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Sends the guard flow's requests to the server. Each result (a GraphQLResult whose value is the
 * response model) or failure goes to the callback given.
 */
public class NetworkRequester {
    public final InjectorLike injector;

    public NetworkRequester(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Turns the guard on or off for the session's profile picture (ProfilePictureGuardMutation,
     * variables session_id and enabled).
     */
    public void requestSession(boolean enabled, String sessionId, FutureCallback callback) {
        send(new GraphQlMutationBase("ProfilePictureGuardMutation").setString("session_id", sessionId).setBoolean("enabled", enabled), callback);
    }

    /**
     * The overlays to choose from, with images of the size given (ProfileOverlaysQuery, variable
     * size). The response's "overlays" list holds one model per overlay; its model 900 has the
     * overlay id in field 242 and its image in "thumbnail_uri".
     */
    public void fetchOverlays(int size, FutureCallback callback) {
        send(new GraphQlQueryBase("ProfileOverlaysQuery").setParam("size", size), callback);
    }

    /**
     * One overlay, with its image at the size given (ProfileOverlayQuery, variables overlay_id and
     * size). The response has the id in field 242 and the image in "image_uri".
     */
    public void fetchOverlay(String overlayId, int size, FutureCallback callback) {
        send(new GraphQlQueryBase("ProfileOverlayQuery").setString("overlay_id", overlayId).setParam("size", size), callback);
    }

    static void send(InjectorLike injector, GraphQlQueryBase query, FutureCallback callback) {
        Futures.addCallback(GraphQlExecutor.getInstance(injector).execute(GraphQLRequest.create(query)), callback, MoreExecutors.directExecutor());
    }

    private void send(GraphQlQueryBase query, FutureCallback callback) {
        send(this.injector, query, callback);
    }
}
