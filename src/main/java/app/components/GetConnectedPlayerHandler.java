/*
 * Forwards the parsed message as is to GameBridgeListener.getConnectedPlayer. MessageBridge
 * registers it under the client-controlled GET_CONNECTED_PLAYER_ASYNC type and runs it after its
 * context checks.
 */
package app.components;

import org.json.JSONObject;

public final class GetConnectedPlayerHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public GetConnectedPlayerHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.getConnectedPlayer(message);
    }
}
