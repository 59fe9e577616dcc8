/*
 * Sends each parsed message unchanged to GameBridgeListener.switchGame. MessageBridge registers it
 * under the server-controlled GAME_SWITCH type, checked after the client map.
 */
package app.components;

import org.json.JSONObject;

public final class GameSwitchHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public GameSwitchHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.switchGame(message);
    }
}
