/*
 * Handles a failed signed-player-info fetch for the one request id it was created with. It logs
 * the throwable and then calls the session's responder.CRS for that id with the same text and code
 * A04.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

public final class SignedPlayerInfoErrorHandler {
    public final GameSession controller;
    public final String requestId;

    public SignedPlayerInfoErrorHandler(GameSession quicksilverSDKController, String str) {
        this.controller = quicksilverSDKController;
        this.requestId = str;
    }

    public final void onSignedInfoError(Throwable th) {
        ((ErrorLogger) ServiceLocator.get(1, 49167, this.controller.context)).logException("javascript_interface_error", "Could not retrieve signed player info.", th);
        this.controller.responder.CRS(this.requestId, "Could not retrieve signed player info.", GraphQLInstantGamesErrorCode.A04);
    }
}
