/*
 * Hands each parsed message unchanged to GameBridgeListener.setPlayerData. MessageBridge registers
 * it under the client-controlled SET_PLAYER_DATA_ASYNC type.
 */
package app.components;

import org.json.JSONObject;

public final class SetPlayerDataHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public SetPlayerDataHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.setPlayerData(message);
    }
}
