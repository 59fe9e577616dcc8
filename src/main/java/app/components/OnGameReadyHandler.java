/*
 * Passes the parsed message unchanged to GameBridgeListener.onGameReady. It is keyed by the
 * client-controlled ON_GAME_READY type in MessageBridge's static map.
 */
package app.components;

import org.json.JSONObject;

public final class OnGameReadyHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnGameReadyHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.onGameReady(message);
    }
}
