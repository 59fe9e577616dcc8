/*
 * Forwards the parsed message unchanged to GameBridgeListener.showGameTos. It is keyed by the
 * client-controlled GAME_TOS type in MessageBridge's static map.
 */
package app.components;

import org.json.JSONObject;

public final class GameTosHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public GameTosHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.showGameTos(message);
    }
}
