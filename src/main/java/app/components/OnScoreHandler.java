/*
 * Passes each parsed message unchanged to GameBridgeListener.onScore. It is registered under the
 * client-controlled ON_SCORE type.
 */
package app.components;

import org.json.JSONObject;

public final class OnScoreHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnScoreHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.onScore(message);
    }
}
