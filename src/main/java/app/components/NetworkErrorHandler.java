/*
 * Binds a GameSession and one request id so that a later network failure calls the session's
 * responder.CRS for that id with "A network error has occurred" and code A04.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

public final class NetworkErrorHandler {
    public final GameSession controller;
    public final String requestId;

    public NetworkErrorHandler(GameSession quicksilverSDKController, String str) {
        this.controller = quicksilverSDKController;
        this.requestId = str;
    }

    public final void onNetworkError() {
        this.controller.responder.CRS(this.requestId, "A network error has occurred", GraphQLInstantGamesErrorCode.A04);
    }
}
