/*
 * Passes each parsed message unchanged to GameBridgeListener.yieldGame. MessageBridge looks it up
 * under the client-controlled GAME_YIELD type after parsing the raw string.
 */
package app.components;

import org.json.JSONObject;

public final class GameYieldHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public GameYieldHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.yieldGame(message);
    }
}
