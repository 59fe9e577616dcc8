/*
 * Hands each parsed message unchanged to GameBridgeListener.onEndGame. MessageBridge registers it
 * under the client-controlled ON_END_GAME type.
 */
package app.components;

import org.json.JSONObject;

public final class OnEndGameHandler extends MessageHandler {
    public final GameBridgeListener listener;

    public OnEndGameHandler(MessageBridge messageBridge, GameBridgeListener gameBridgeListener) {
        super(messageBridge);
        this.listener = gameBridgeListener;
    }

    @Override
    public final void handle(JSONObject message) {
        this.listener.onEndGame(message);
    }
}
