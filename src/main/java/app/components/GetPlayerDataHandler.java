/*
 * Hands each parsed message unchanged to GameBridgeListener.getPlayerData. It is registered under
 * the client-controlled GET_PLAYER_DATA_ASYNC type in MessageBridge.
 */
package app.components;

import org.json.JSONObject;

public final class GetPlayerDataHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public GetPlayerDataHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.getPlayerData(message);
    }
}
